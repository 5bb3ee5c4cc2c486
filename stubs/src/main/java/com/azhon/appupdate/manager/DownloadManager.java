// Stand-in for AppUpdate's DownloadManager (not served by any registry): downloads the APK on a
// background thread into the (external) cache dir; no notification and no install step.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.jess.arms.http.ServerRedirect;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Request;
import okhttp3.Response;

public final class DownloadManager {
    private static DownloadManager instance;
    private final Context context;
    private String apkName;
    private String apkUrl;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context.getApplicationContext());
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is ignored in this stub; in AppUpdate it is the download notification's small icon.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    /** Starts downloading apkUrl to apkName in the cache dir (external when there is one). */
    public void download() {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File target = new File(dir, apkName);
        String url = apkUrl;
        // The file is only saved here; AppUpdate's download also shows a notification and then
        // opens the installer.
        new Thread(() -> {
            try (Response response = ServerRedirect.client().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (Exception e) {
                Log.w("DownloadManager", "download failed", e);
            }
        }, "apk-download").start();
    }
}
