package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.zenvevel.common.R
import java.io.File

/**
 * Downloaded attachments live in the app's "download" folder, each named by the last path segment of its url.
 */
object FileUtil {

    fun getFilePathByUrl(ctx: Context, url: String): String? {
        val name = Uri.parse(url).lastPathSegment
        if (name.isNullOrEmpty()) return null
        val dir = ctx.getExternalFilesDir("download") ?: File(ctx.filesDir, "download")
        return File(dir, name).path
    }

    fun hasFile(ctx: Context, url: String): Boolean = getFilePathByUrl(ctx, url)?.let { File(it).isFile } ?: false

    /**
     * Hands the file to an app that views its type; a toast says so when none can.
     */
    fun openFile(ctx: Context, path: String) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: "*/*"
        try {
            ctx.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(path)), type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: RuntimeException) {
            Toast.makeText(ctx, R.string.common_no_app_to_open, Toast.LENGTH_SHORT).show()
        }
    }
}
