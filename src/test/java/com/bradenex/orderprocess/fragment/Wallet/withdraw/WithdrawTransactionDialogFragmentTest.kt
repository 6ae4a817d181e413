/*
 * Shows the upcoming automatic-withdrawal dialog, created with 24, against a mock server and
 * checks its list, empty-state view, signed total and title. setUp sends only the schedule
 * endpoint a two-transaction body and answers 404 to anything else. It also points the server URL
 * property at the server, gives the active network internet capability and starts an activity.
 * tearDown takes the activity down before clearing the property and stopping the server.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import java.time.Duration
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

/** The upcoming automatic-withdrawal dialog lists the scheduled transactions and their signed total. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTransactionDialogFragmentTest {
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v1/payment/next-bank-payment-schedule-v2?"))
                    MockResponse().setBody("""{"success":true,"data":{"extraInfo":{"sumAmount":2500},"content":[{"id":"t1","amount":2000},{"id":"t2","amount":500}]}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the shadow ConnectivityManager an active network with internet capability, so code
        // that checks connectivity before a request sees the device as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // setup() takes the activity through create, start and resume, so the dialog can be shown
        // on it in the test.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theUpcomingSessionShowsItsTransactionsAndTotal() {
        val dialog = WithdrawTransactionDialogFragment.newInstance(24)
        dialog.show(controller.get().supportFragmentManager, "withdraw")
        // Runs the pending show transaction, so requireView() returns the dialog's view.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvTransaction)
        val total = view.findViewById<TextView>(R.id.tvTotalMoney)
        val end = System.currentTimeMillis() + 10_000
        // Waits until the adapter has items and the total text is set, since the two may be filled
        // at different moments. Each round idles 100 ms of main-looper time and sleeps 20 ms, for
        // at most 10 seconds.
        while (((list.adapter?.itemCount ?: 0) == 0 || total.text.isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvNoData).visibility)
        // sumAmount 2500 is expected as "+ 2.500 đ": a "+ " prefix for a positive amount, a dot as
        // the thousands separator and a " đ" suffix.
        assertEquals("+ 2.500 đ", total.text.toString())
        assertEquals("Phiên rút tiền tự động sắp tới", view.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
