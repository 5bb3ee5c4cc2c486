/*
 * Calls every method of thirteen service interfaces through the app's own Retrofit setup against
 * Backend. For each method it derives the op and the expected result type by reflection, primes a
 * one-item answer and fabricates arguments. It then checks the recorded request's verb, op,
 * userid, encryption header and body, and that the parsed value has the declared type.
 */
package com.ixrato.xihuan.mvp

import com.ixrato.xihuan.Backend
import com.jess.arms.base.App
import com.zenvevel.beam.BeamApi
import com.zenvevel.bim.mvp.model.api.BimApi
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.dataAnalysis.mvp.model.api.DataAnalysisApi
import com.zenvevel.device.DeviceApi
import com.zenvevel.log.mvp.model.api.LogApi
import com.zenvevel.material.MaterialApi
import com.zenvevel.msgcenter.MsgApi
import com.zenvevel.person.PersonApi
import com.zenvevel.progress.mvp.model.api.ProcessControlApi
import com.zenvevel.quality.QualityApi
import com.zenvevel.safe.SafeApi
import io.reactivex.Observable
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.*
import java.lang.reflect.*

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val backend = Backend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    // A parameterized type reduces to its raw class, for example NetResponse<X> to NetResponse;
    // any other kind of Type that is not a Class fails the cast.
    private fun raw(t: Type) = (if (t is ParameterizedType) t.rawType else t) as Class<*>
    private fun arg(t: Type) = (t as ParameterizedType).actualTypeArguments[0]

    @Test
    fun everyCallPostsItsOpAndParses() {
        val server = backend.server
        val comp = (RuntimeEnvironment.getApplication() as App).appComponent
        val gson = comp.gson()
        val calls = arrayOf(AppApi::class, BeamApi::class, BimApi::class, DataAnalysisApi::class, DeviceApi::class, LogApi::class,
                MaterialApi::class, MsgApi::class, PersonApi::class, ProcessControlApi::class, QualityApi::class, SafeApi::class,
                CommonApi::class).flatMap { k -> k.java.methods.map { comp.repositoryManager().obtainRetrofitService(k.java) to it } }
        for ((s, m) in calls) {
            val an = m.parameterAnnotations.map { it.firstOrNull() }
            val form = an.any { it is FieldMap }
            // @Url methods are keyed by method name and the rest by what follows op= in @POST; a
            // method with neither annotation throws here.
            val op = if (an.any { it is Url }) m.name else m.getAnnotation(POST::class.java).value.substringAfter("op=")
            val ret = arg(m.genericReturnType)
            val data = if (raw(ret) == NetResponse::class.java) arg(ret) else null
            val item = if (data != null && raw(data) == NetListExt::class.java) raw(arg(data)) else null
            // A NetListExt<String> return gets result ["x"] and any other return gets [{}], so
            // result[0] exists for the type check below.
            backend.answers[op] = Backend.ok(Backend.list(1, if (item == String::class.java) "\"x\"" else "{}"))
            // Each argument is chosen by its first annotation and type. A @Url parameter gets a
            // URL carrying the op, form methods get a one-entry map and Strings get "u". Anything
            // else gets a no-arg instance, or Gson's parse of {} when that fails.
            val args = an.zip(m.parameterTypes) { a, t ->
                when {
                    a is Url -> "https://pm.example/X?op=$op"
                    form -> mutableMapOf<String, Any>("k" to "v")
                    t == String::class.java -> "u"
                    else -> runCatching { t.getDeclaredConstructor().newInstance() }.getOrElse { gson.fromJson("{}", t) }
                }
            }
            val res = (m.invoke(s, *args.toTypedArray()) as Observable<*>).blockingFirst()
            // Requests are taken in arrival order, one per call, so each call must send exactly
            // one request for the pairs to line up; this blocks until a request arrives.
            val r = server.takeRequest()
            val u = r.requestUrl!!
            // Any @Query parameter means userid must equal "u", the String filler. Only tryEncode
            // must send the rsa encryption header. The body must be k=v for form methods and the
            // last argument's JSON otherwise.
            assertEquals("$m", listOf("POST", op, if (an.any { it is Query }) "u" else null, if (m.name == "tryEncode") "rsa" else null,
                    if (form) "k=v" else gson.toJson(args.last())),
                    listOf(r.method, u.queryParameter("op"), u.queryParameter("userid"), r.getHeader("encryption"), backend.sent.last().second))
            val (want, got) = when {
                item != null -> item to ((res as NetResponse<*>).data as NetListExt<*>).result[0]
                data != null -> raw(data) to (res as NetResponse<*>).data
                else -> raw(ret) to res
            }
            assertTrue("$m: $got", want.isInstance(got))
        }
        // 205 is the method count across the listed interfaces, so adding or removing an endpoint
        // changes it.
        assertEquals(205, calls.size)
    }
}
