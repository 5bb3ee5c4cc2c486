package com.zenvevel.common.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {

    fun show(ctx: Context, @StringRes resId: Int) {
        Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show()
    }
}
