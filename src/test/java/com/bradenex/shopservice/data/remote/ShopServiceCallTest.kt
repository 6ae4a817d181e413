/*
 * Checks that a service built on Retrofit with RxErrorHandlingCallAdapterFactory and run through
 * RxUtils.singleObserver hands each outcome to an IServiceCallback, as a CommonResponse on success
 * or an ErrorResponse on failure. Each test queues a canned reply on a MockWebServer started in
 * setUp. sendOtp then fires the send-OTP call and drives the Robolectric main looper until a
 * callback has stored its result or five seconds pass. The error cases check the HTTP code, the
 * message and the error code taken from a JSON body, and the fallbacks used when the body is not
 * JSON.
 */
package com.bradenex.shopservice.data.remote

import android.os.Looper
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.IMarketPlaceService
import com.bradenex.shopservice.data.utils.RxUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ShopServiceCallTest {
    /**
     * JUnit builds a fresh instance of the class for each test, so each test gets its own server
     * and queue.
     */
    private val server = MockWebServer()
    private lateinit var service: IMarketPlaceService

    @Before
    fun setUp() {
        // The server must be started before server.url is called, because the URL carries the port
        // it binds.
        server.start()
        // With the mock server's root as base URL, recorded paths are exactly the service's
        // relative paths, which the success test asserts.
        service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
            .create(IMarketPlaceService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs the call through RxUtils and returns what reached the callback on the main thread. */
    private fun sendOtp(): Any? {
        // Null means no callback has fired yet, so the loop below treats any non-null value as
        // done.
        var result: Any? = null
        RxUtils().singleObserver(service.sendOTPForget(mapOf("tel" to "0900000000")), object : IServiceCallback<CommonResponse> {
            override fun onSuccess(response: CommonResponse) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        // The five-second cap turns a callback that never fires into a null return, so the
        // caller's cast fails instead of hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            // The paused main looper only runs posted work when told to, so each pass drains it to
            // let the callback run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun successfulCallReachesTheCallback() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã gửi OTP"}"""))

        val response = sendOtp() as CommonResponse

        assertTrue(response.isSuccess)
        assertEquals("Đã gửi OTP", response.message)
        assertEquals("/api/v1/mp-shop/send-otp", server.takeRequest().path)
    }

    @Test
    fun serverErrorBodyBecomesErrorResponseWithItsCodes() {
        // A 400 status with a JSON body: the code should come from the HTTP status, and the
        // message and errorCode from the body's message and error_code.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"success":false,"message":"Sai mã OTP","error_code":"OTP_INVALID"}"""))

        val error = sendOtp() as ErrorResponse

        assertEquals(400, error.code)
        assertEquals("Sai mã OTP", error.message)
        assertEquals("OTP_INVALID", error.errorCode)
    }

    @Test
    fun unreadableErrorBodyFallsBackToStatusTextThenGenericMessage() {
        // The body is not JSON, so the message is expected to fall back to the status line's
        // reason phrase.
        server.enqueue(MockResponse().setStatus("HTTP/1.1 502 Bad Gateway").setBody("<html>bad gateway</html>"))
        assertEquals("Bad Gateway", (sendOtp() as ErrorResponse).message)

        // Same status but an empty reason phrase, so the generic message is expected; this second
        // enqueue is used by the second sendOtp call.
        server.enqueue(MockResponse().setStatus("HTTP/1.1 502 ").setBody("<html>bad gateway</html>"))

        val error = sendOtp() as ErrorResponse

        assertEquals(502, error.code)
        // Only the opening of the generic text is checked, so its tail can change without breaking
        // the test.
        assertTrue(error.message!!.startsWith("Có lỗi xảy ra"))
    }
}
