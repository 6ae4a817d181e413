/*
 * Sends caller-built JSON bodies through BaseController.doRequestRaw to a MockWebServer set
 * through AuthenConstants, and checks what the server receives and what the callback gets. send
 * clears the two result fields, starts the request, and turns the main looper every 20 ms for up
 * to ten seconds until onFinish or onFailure has run. Responses are queued in the order the
 * requests are made, so the nth send receives the nth queued response.
 */
package gchat.ghtk.gservice.service

import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A body built by the caller (JSON in a RequestBody) reaches the set server unchanged, as POST or PUT; a refusal gives the server's message. */
@RunWith(RobolectricTestRunner::class)
class BaseControllerRawTest {
    private val server = MockWebServer()
    /**
     * Set by onFinish; reset by each send so an earlier answer cannot satisfy the wait.
     */
    private var result: EComRequestResult? = null
    /**
     * Set by onFailure with the message the controller derives from the refused response.
     */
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

    private fun send(method: BaseControllerV2.TypeRequest, json: String) {
        result = null
        failure = null
        BaseController(RuntimeEnvironment.getApplication()).doRequestRaw(
            BaseControllerV2.TypeDomain.DOMAIN_CWS, method, true, "api/packages/v2/tracking",
            json.toRequestBody("application/json; charset=utf-8".toMediaType()),
            object : CallbackModel() {
                override fun onFinish(r: EComRequestResult) { result = r }
                override fun onFailure(msg: String) { failure = msg }
            })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && failure == null && System.currentTimeMillis() < deadline) {
            // The callback is posted to the main looper, so the wait must turn it or the fields
            // never change.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun rawJsonGoesOutUnchangedAndTheAnswerComesBack() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok"}"""))
        // Queued now for the second send, which is the PUT below.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"message":"Không có quyền"}"""))

        send(BaseControllerV2.TypeRequest.POST_METHOD, """{"label_ids":["S1.A1.2"]}""")
        val post = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", post.method)
        assertEquals("/api/packages/v2/tracking", post.path)
        // The body arrives byte for byte as built, without being wrapped or re-encoded.
        assertEquals("""{"label_ids":["S1.A1.2"]}""", post.body.readUtf8())
        assertTrue(result!!.success)

        send(BaseControllerV2.TypeRequest.PUT_METHOD, """{"id":3}""")
        assertEquals("PUT", server.takeRequest(5, TimeUnit.SECONDS)!!.method)
        // A refusal that carries a message passes that message to onFailure.
        assertEquals("Không có quyền", failure)
    }

    @Test
    fun aRefusalWithoutAMessageKeepsTheStatusText() {
        // An empty JSON object gives no message to pass on.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        send(BaseControllerV2.TypeRequest.POST_METHOD, """{"id":3}""")

        // With no message in the body, the failure is the fallback text with the HTTP code 500
        // appended.
        assertEquals("X\u1EA3y ra l\u1ED7i request, m\u00E3 l\u1ED7i 500", failure)
    }
}
