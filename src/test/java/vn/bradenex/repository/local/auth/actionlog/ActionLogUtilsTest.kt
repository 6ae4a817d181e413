package vn.bradenex.repository.local.auth.actionlog

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineStart
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.bradenex.repository.local.auth.eventbus.EventBus
import vn.bradenex.repository.local.auth.eventbus.event.ApiError

@RunWith(RobolectricTestRunner::class)
class ActionLogUtilsTest {

    private fun chain(url: String) = object : Interceptor.Chain {
        private val request = Request.Builder().url(url).build()
        override fun request() = request
        override fun proceed(request: Request): Response = throw UnsupportedOperationException()
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    private fun response(chain: Interceptor.Chain, code: Int, tookMillis: Long) = Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
        .sentRequestAtMillis(1_000L).receivedResponseAtMillis(1_000L + tookMillis).build()

    private fun reported(url: String, code: Int, tookMillis: Long): ApiError? = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(1500) { EventBus.events.filterIsInstance<ApiError>().first() }
        }
        val c = chain(url)
        ActionLogUtils.saveLogRequest(c, response(c, code, tookMillis))
        next.await()
    }

    @Test
    fun slowAndFailedRequestsAreReportedOthersAreNot() {
        val slow = reported("http://localhost/a", 200, 2500)!!
        assertEquals(200, slow.code)
        assertTrue(slow.extraInfo!!.contains("slow_query"))

        val failed = reported("http://localhost/b", 500, 10)!!
        assertEquals(500, failed.code)
        assertTrue(failed.extraInfo!!.contains("error_query"))

        assertNull(reported("http://localhost/c", 200, 10))
    }

    @Test
    fun requestsToTheTracingServerAreNotReported() {
        System.setProperty(ActionLogUtils.TRACING_URL_PROPERTY, "http://localhost:9999")
        try {
            assertNull(reported("http://localhost:9999/v1/app-trackings", 500, 10))
        } finally {
            System.clearProperty(ActionLogUtils.TRACING_URL_PROPERTY)
        }
    }
}
