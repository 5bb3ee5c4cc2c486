/*
 * Builds ARouter postcards by path. navigation opens the route at once, while newIntent returns
 * the postcard so callers can add extras first.
 */
package com.zenvevel.common.config

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens module screens by their ARouter path.
 */
object NavigateUtil {

    fun navigation(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }

    fun newIntent(path: String): Postcard = ARouter.getInstance().build(path)
}
