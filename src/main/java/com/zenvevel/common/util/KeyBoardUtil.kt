/*
 * Hides the soft keyboard using the window token of the window that the given view is attached to.
 */
package com.zenvevel.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtil {

    fun hideSoftInput(ctx: Context, view: View) {
        (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
