/*
 * Sends an order through VatServiceController.confirmOrder to a MockWebServer and checks the
 * request and both callbacks. Two responses are queued up front and served in order, so the first
 * confirm() gets the success and the second gets the refusal.
 */
package com.bradenex.orderprocess.controller

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A shop that is not a MoShop account sends its VAT request as a ticket; a refusal gives the server's message. */
@RunWith(RobolectricTestRunner::class)
class VatServiceControllerTest {
    private val server = MockWebServer()
    private var data: JSONObject? = null
    private var failure: String? = null

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Clears both results, then waits up to 10 seconds for either callback, idling the main looper
     * each pass. If neither fires, both fields stay null and the later assertions fail.
     */
    private fun confirm() {
        data = null
        failure = null
        val params = RequestParam().apply { addParam("package_order", "S1.A1.2") }
        VatServiceController(RuntimeEnvironment.getApplication()).confirmOrder("", params, object : IFRawDataCallBack {
            override fun onJsonDataReturn(jsonObject: JSONObject) { data = jsonObject }
            override fun onFailure(message: String) { failure = message }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (data == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRequestGoesToTheTicketEndpointAndARefusalGivesItsMessage() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã gửi"}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Đơn không hợp lệ"}"""))

        confirm()
        // takeRequest returns the first recorded request, or null after 5 seconds, which !! turns
        // into a failure.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        assertEquals("/api/v1/ticket/add", sent.path)
        // onJsonDataReturn receives the whole response body, so its message field is read straight
        // from it.
        assertEquals("Đã gửi", data!!.getString("message"))

        confirm()
        // A success:false body reaches onFailure carrying the server's message.
        assertEquals("Đơn không hợp lệ", failure)
    }
}
