package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.jess.arms.base.App
import com.zenvevel.common.R
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.entity.FileE
import okhttp3.Request
import org.simple.eventbus.EventBus
import java.io.File
import java.io.IOException

/**
 * Downloads the "fileInfo" attachment to where FileUtil finds it, then posts "change_file_status" and closes.
 */
class DownloadFileActivity : Activity() {

    private lateinit var tvProgress: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_download_file)
        tvProgress = findViewById(R.id.tvDownloadProgress)
        val fileInfo = intent.getParcelableExtra<FileE>("fileInfo")
        if (fileInfo == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.tvDownloadName).text = fileInfo.name
        Thread {
            val error = try {
                download(fileInfo.url)
                null
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            runOnUiThread {
                if (error == null) {
                    EventBus.getDefault().post(EventBusObject<Int>(), "change_file_status")
                    finish()
                } else {
                    tvProgress.text = getString(R.string.common_download_failed, error)
                }
            }
        }.start()
    }

    /**
     * Writes to a ".part" file first, so a broken download never looks like a finished one.
     */
    private fun download(url: String) {
        val target = File(FileUtil.getFilePathByUrl(this, url) ?: throw IOException(url))
        val part = File(target.path + ".part")
        target.parentFile?.mkdirs()
        (application as App).appComponent.okHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}")
            val total = body.contentLength()
            var done = 0L
            var shown = -1
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else shown
                        if (percent != shown) {
                            shown = percent
                            runOnUiThread { tvProgress.text = "$percent%" }
                        }
                    }
                }
            }
        }
        if (!part.renameTo(target)) throw IOException(target.path)
    }
}
