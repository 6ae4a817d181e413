/*
 * Tests PackageController.checkOrderDuplicate against a MockWebServer that answers only
 * /api/packages/v1/check-duplicate and records each body sent there. The test asks about one phone
 * while leaving out draft D5, waits on the main looper for the callback, and checks both the JSON
 * sent and the OrderDuplicate parsed from the reply. The reply's one entry marks the phone as a
 * duplicate and nests the existing package, whose id and order must come out on the answer itself.
 */
package com.bradenex.sendrequireorder.redelivery

import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.OrderDuplicate
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The customer form warns when the phone already has an order: it asks the server's duplicate check. */
@RunWith(RobolectricTestRunner::class)
class OrderDuplicateCheckTest {
    private val server = MockWebServer()
    private val checks = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/packages/v1/check-duplicate" -> {
                    // The body is read here because the request buffer can be read only once; the
                    // test reads this list only after the callback has fired.
                    checks.add(request.body.readUtf8())
                    // One entry: is_duplicate true, with the existing package 501 (order
                    // S1.A2.501) and an empty draft_id.
                    MockResponse().setBody("""{"success":true,"data":[{"customer_tel":"0912345678","is_duplicate":true,
                        "package":{"id":"501","order":"S1.A2.501","draft_id":""}}]}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised with the Robolectric application before the controller is obtained in the
        // test.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * idleFor advances the main looper's clock 100 ms per pass so that delayed tasks also run; it
     * returns silently after 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCheckSendsThePhoneLeavingOutTheEditedDraft() {
        var answer: OrderDuplicate? = null
        // "D5" is the draft being edited; it must be sent in the list of drafts the check ignores.
        PackageController.instance(RuntimeEnvironment.getApplication()).checkOrderDuplicate("0912345678", "D5",
            object : GhtkCallback<OrderDuplicate> {
                override fun onSuccess(data: OrderDuplicate) { answer = data }
                // A failure leaves answer null, so idleUntil runs out its 10 seconds and the
                // assertions below fail.
                override fun onFailure(msg: String?) {}
            })
        idleUntil { answer != null }

        // single() requires exactly one duplicate check per call.
        val body = JSONObject(checks.single())
        // The phone is sent inside an array, customer_tels, not as a single field.
        assertEquals("0912345678", body.getJSONArray("customer_tels").getString(0))
        assertEquals("D5", body.getJSONArray("ignore_pkg_drafts").getString(0))
        assertTrue(answer!!.isIs_duplicate)
        // The id and order come from the nested "package" object, read here straight from the
        // answer.
        assertEquals("501", answer!!.id)
        assertEquals("S1.A2.501", answer!!.order)
    }
}
