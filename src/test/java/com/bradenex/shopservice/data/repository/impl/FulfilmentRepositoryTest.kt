/*
 * Runs FulfilmentRepository against a MockWebServer that is reached by pointing
 * AuthenConstants.SERVER_URL_PROPERTY at it while ServiceFactory builds the client. await passes
 * an IServiceCallback to any repository call and drives the main looper until a callback stores a
 * result or five seconds pass. The main test checks that getPkgLogOrders joins a log request and a
 * chat request into one list per package. The other two check that a body with success false
 * reaches onError with the server's message.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.manageshop.CountRateModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.request.order.PackageColorRequest
import com.bradenex.shopservice.data.remote.request.order.logs.LogRequest
import com.bradenex.shopservice.data.remote.request.order.logs.PackageLogChatRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.order.PackageColorData
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogOrder
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FulfilmentRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: FulfilmentRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val service = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(IFulfilmentService::class.java)
        repository = FulfilmentRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun <T> await(call: (IServiceCallback<T>) -> Unit): Any? {
        var result: Any? = null
        call(object : IServiceCallback<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun orderLogsAndChatsAreMergedNewestFirst() {
        server.dispatcher = object : Dispatcher() {
            // The chat endpoint is matched by its path ending, and every other path gets the log
            // body; both replies are HTTP 200.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.endsWith("/logs/chat"))
                    """{"success":true,"data":{"S1":{"sender":{},"text":"Giao giúp em"},"S2":{"text":"không người gửi"}}}"""
                else
                    """{"success":true,"data":{"S1":[{"id":"a","created":"2026-01-01 10:00:00"},{"id":"b","created":"2026-01-02 10:00:00"}]}}"""
            )
        }

        @Suppress("UNCHECKED_CAST")
        val logs = await<Map<String, List<PackageLogOrder>>> {
            repository.getPkgLogOrders(LogRequest(), PackageLogChatRequest(), it)
        } as Map<String, List<PackageLogOrder>>

        // Traced for S1: b has the later created time, so it comes before a, and the chat entry,
        // which has no id, is added last as null.
        assertEquals(listOf("b", "a", null), logs["S1"]!!.map { it.id })
        // The chat entry at index 2 keeps its text under data.
        assertEquals("Giao giúp em", logs["S1"]!![2].data!!.text)
        // S2 has no log entries and its chat has no sender, and it is expected to be left out of
        // the map.
        assertFalse(logs.containsKey("S2"))
    }

    @Test
    fun anUnsuccessfulCountRateReachesTheCallbackAsTheServerMessage() {
        // HTTP 200 with success false; only the body marks the failure.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Shop không tồn tại"}"""))

        val error = await<CountRateModel> { repository.getCountRate(HashMap(), it) } as ErrorResponse

        assertEquals("Shop không tồn tại", error.message)
    }

    @Test
    fun anUnsuccessfulPackageColorReachesTheCallbackAsTheServerMessage() {
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Đơn hàng không tồn tại"}"""))

        // The repository takes a PackageColorRequest and would report a list of PackageColorData
        // on success; here the refusal is expected instead.
        val error = await<List<PackageColorData>> { repository.getColorPackage(PackageColorRequest(), it) } as ErrorResponse

        assertEquals("Đơn hàng không tồn tại", error.message)
    }
}
