/*
 * Tests call start before building any screen and stop afterwards. start installs inline
 * schedulers, the dispatcher and the server URL property, and stop undoes each of them. The
 * dispatcher reads answers on every request, so a test may change an op's reply between calls,
 * while sent keeps every op and body in arrival order.
 */
package com.ixrato.xihuan

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.Collections

/**
 * MockWebServer that the app's requests reach through the "xihuan.server" setting: answers each op from
 * [answers] (else an empty list) and records each op with its body. Rx work runs on the calling thread.
 */
class Backend {
    val server = MockWebServer()
    val answers = HashMap<String, String>()
    /**
     * Synchronized because the dispatcher appends on the server's thread while the test thread
     * reads the list.
     */
    val sent: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())

    fun start(): Backend {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A request without an op query parameter is keyed by its path, for example
                // /a.png.
                val op = request.requestUrl?.queryParameter("op") ?: request.path
                sent.add(op to request.body.readUtf8())
                return MockResponse().setBody(answers[op] ?: ok(list(0)))
            }
        })
        server.start()
        System.setProperty("xihuan.server", server.url("/").toString())
        return this
    }

    fun ops() = sent.map { it.first }

    /**
     * Throws NoSuchElementException when op was never sent.
     */
    fun body(op: String) = sent.last { it.first == op }.second

    fun stop() {
        server.shutdown()
        System.clearProperty("xihuan.server")
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    companion object {
        fun ok(data: String) = """{"code":0,"msg":"ok","data":$data}"""

        fun list(total: Int, vararg items: String, pages: Int = 1) =
                """{"total_count":$total,"total_pages":$pages,"result":[${items.joinToString(",")}]}"""
    }
}
