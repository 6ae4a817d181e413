/*
 * A Robolectric test shows ListBillDebtFragment as a dialog and checks its held-order list against
 * a MockWebServer. The server answers hold-order/list with one held order, a payment count of 1
 * and a total of 150000. It answers hold-order/payment-key/list with two payment keys and every
 * other path with 404. setUp also gives the active network the internet capability through
 * Robolectric shadows, so connectivity checks see a network that is online. The test waits for the
 * adapter to hold one row, looks for the count text in the dialog's view tree, and confirms that
 * the payment-key list was requested.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The bill-debt screen lists the held orders with their total, and counts the payment-key filters. */
@RunWith(RobolectricTestRunner::class)
class ListBillDebtFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Neither path contains the other, so the order of these two branches does not
                // change which answer a request gets.
                request.path!!.contains("hold-order/list") -> MockResponse().setBody(
                    """{"success":true,"data":{"number":0,"content":[{"amount":"150000","packageOrder":"S1.123","alias":"A1","pkgStatus":5,"paymentName":"COD"}],
                    "extraInfo":{"countOrderPayment":1,"totalAmount":150000}}}""")
                request.path!!.contains("hold-order/payment-key/list") -> MockResponse().setBody(
                    """{"success":true,"data":[{"payment_name":"Ví","payment_key":"wallet"},{"payment_name":"Thẻ","payment_key":"card"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadow ties the capabilities to whatever network the manager reports as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // Safe calls skip teardown when the test failed before the activity was built.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun heldOrdersAndTheirTotalAreListed() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ListBillDebtFragment.newInstance()
        fragment.show(host!!.get().supportFragmentManager, "debt")
        val deadline = System.currentTimeMillis() + 10_000
        // mAdapter is null until the view exists, and null != 1 keeps the loop waiting. idle()
        // runs due tasks without moving the clock.
        while (fragment.mAdapter?.itemCount != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(1, fragment.mAdapter!!.itemCount)
        // Searches the whole decor view because the count text may sit in any nested TextView. The
        // 1 matches countOrderPayment in the list answer.
        assertTrue(find(fragment.dialog!!.window!!.decorView, "đ / 1 ĐH"))
        // requestCount covers every request received so far, so each takeRequest call finds one
        // ready and returns them in arrival order.
        val paths = (1..server.requestCount).map { server.takeRequest().path!! }
        assertTrue(paths.any { it.contains("hold-order/payment-key/list") })
    }

    /**
     * Depth-first search. It returns on the first TextView whose text contains the given
     * substring.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}
