/*
 * Shows the withdrawn-total fragment in a bare AppCompatActivity against a mock server that routes
 * by path. The withdrawn-transaction path returns one transaction with a total and an expected
 * withdrawal date. The latest-session path returns a session date, and any other path gets an
 * empty success. The test waits for both the list and the time filter to fill, then checks the row
 * count and three texts. Teardown destroys the activity only if the test built one.
 */
package com.bradenex.orderprocess.fragment.transaction.withdraw

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The withdrawn total lists the withdrawn transactions and the total, and counts from the latest payment session. */
@RunWith(RobolectricTestRunner::class)
class TotalAmountWithdrawnFragmentTest {
    private val server = MockWebServer()
    /**
     * Nullable so that tearDown can skip the lifecycle calls when the test fails before building
     * the activity.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        // The two calls are answered by path, so they may arrive in either order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when {
                    path.endsWith("/api/v1/payment/order/paid/withdrawn-transaction") -> MockResponse().setBody(
                        """{"success":true,"data":{"content":[{"id":"W1","paymentName":"Rút tiền về TKNH","paymentValue":-250000,""" +
                            """"paidAt":"01/12/2026","withdrawStatus":"Đang xử lý"}],"expected_withdrawal_date":"05/12/2026",""" +
                            """"extraInfo":{"sumAmount":-250000,"transactionQuantity":1}}}""")
                    path.endsWith("/api/v1/payment/latest-session") -> MockResponse().setBody("""{"success":true,"data":{"date":"01/12"}}""")
                    else -> MockResponse().setBody("""{"success":true,"data":[]}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun withdrawnTransactionsAndTotalSinceTheLatestSession() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // -250000.0 matches the server's sumAmount, so the shown total is the same whichever
        // source the fragment uses.
        val fragment = TotalAmountWithdrawnFragment.newInstance(-250000.0)
        fragment.show(controller!!.get().supportFragmentManager, "withdrawn")
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_transaction)
        val filter = view.findViewById<TextView>(R.id.tv_filter_time)

        // Waits on both results because the list and the filter text come from separate requests
        // that can finish in either order.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && filter.text.isNotEmpty() }

        assertEquals(1, list.adapter!!.itemCount)
        // -250000 is shown with a spaced minus sign, a dot as the thousands separator and the đ
        // suffix.
        assertEquals("- 250.000 đ", view.findViewById<TextView>(R.id.tv_withdraw).text.toString())
        // The next-payment text is the response's expected_withdrawal_date, shown as sent.
        assertEquals("05/12/2026", view.findViewById<TextView>(R.id.tv_next_payment).text.toString())
        // The filter text is the latest session's date followed by " đến nay".
        assertEquals("01/12 đến nay", filter.text.toString())
    }
}
