/*
 * Shared adapter base that fixes BaseQuickAdapter's holder type to BaseViewHolder for all
 * subclasses.
 */
package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId)
