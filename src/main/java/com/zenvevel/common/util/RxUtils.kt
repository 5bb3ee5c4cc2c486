package com.zenvevel.common.util

import android.content.Context
import com.jess.arms.base.App
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.zenvevel.common.R
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException

object RxUtils {

    /**
     * Runs the call on io and delivers on the main thread, with the view's loading shown meanwhile and the
     * subscription held by the presenter. A response with code 0 gives its data (Unit when it has none);
     * any other code fails with its msg.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> load(view: IView, presenter: IPresenter?): ObservableTransformer<NetResponse<T>, T> =
            ObservableTransformer<NetResponse<T>, T> { upstream ->
                upstream.map { r ->
                    if (r.code != 0) throw IOException(r.msg ?: "code ${r.code}")
                    (r.data ?: Unit) as T
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            (presenter as? BasePresenter<*, *>)?.addDispose(it)
                            view.showLoading()
                        }
                        .doFinally { view.hideLoading() }
            }

    /**
     * Null when no file is at path. Otherwise, on subscription, uploads the file (op UploadFile) and emits
     * (file name, url), the url being the answer's data.url or else base url + file name.
     */
    fun getFileName(ctx: Context, path: String): Observable<Pair<String, String>>? {
        val file = File(path)
        if (!file.isFile) return null
        val baseUrl = ctx.getString(R.string.base_url)
        return Observable.fromCallable {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build()
            val request = Request.Builder().url(baseUrl + "XIHUAN?op=UploadFile").post(body).build()
            val answer = (ctx.applicationContext as App).appComponent.okHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
                JSONObject(response.body()?.string() ?: "{}")
            }
            if (answer.optInt("code") != 0) throw IOException(answer.optString("msg"))
            val url = answer.optJSONObject("data")?.optString("url")
            Pair(file.name, if (url.isNullOrEmpty()) baseUrl + file.name else url)
        }
    }
}
