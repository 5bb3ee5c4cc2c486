package com.zenvevel.common.view.layer

import android.app.AlertDialog
import android.content.Context
import com.zenvevel.common.R

object DialogUtil {

    /**
     * A forced update can be neither cancelled nor put off.
     */
    fun showVersionUpdate(ctx: Context, message: String, force: Boolean, onUpdate: () -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(ctx)
                .setTitle(R.string.common_new_version)
                .setMessage(message)
                .setCancelable(!force)
                .setPositiveButton(R.string.common_update_now) { _, _ -> onUpdate() }
        if (!force) builder.setNegativeButton(R.string.common_update_later, null)
        return builder.show()
    }
}
