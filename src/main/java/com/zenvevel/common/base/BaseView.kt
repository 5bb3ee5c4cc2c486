/*
 * Common view interface for the app's screens that adds nothing beyond IView.
 */
package com.zenvevel.common.base

import com.jess.arms.mvp.IView

interface BaseView : IView
