/*
 * Checks ListOrderOperatorFragment, added to a bare activity for bill "B9". The fragment sends the
 * bill id in its order-list request, shows one row per order returned, and opens
 * NewDetailOrderFragment for an order when its customer name is tapped. The dispatcher records
 * each order-list request body and answers with listBody, and any other path gets an empty
 * success. A test can replace listBody before building the fragment to change the reply; the
 * manager-money test does this to add a prepayment title. The RecyclerView is measured and laid
 * out by hand so its first row exists to be read or tapped.
 */
package com.bradenex.orderprocess.fragment.listorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The operator's order list of a bill loads its orders from the server, and an order's row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class ListOrderOperatorFragmentTest {
    private val server = MockWebServer()
    /**
     * The dispatcher runs on the server's thread and the test reads this list on its own, hence
     * the copy-on-write list.
     */
    private val bodies = CopyOnWriteArrayList<String>()
    private var controller: ActivityController<AppCompatActivity>? = null
    @Volatile private var listBody = """{"success":true,"count":1,"data":[{"id":"P7","order":"S1.7",
                        "alias":"A7","customer_fullname":"Lan","customer_tel":"0912345678","pick_money":"0"}]}"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Matched by the end of the path, so any prefix before /api/v1/package/list-v3
                // still counts.
                if (request.requestUrl!!.encodedPath.endsWith("/api/v1/package/list-v3")) {
                    // The form body is read before replying, so the test can check what the
                    // fragment sent.
                    bodies.add(request.body.readUtf8())
                    return MockResponse().setBody(listBody)
                }
                // Any other request gets a success with an empty data array, so side requests
                // neither fail nor add rows.
                return MockResponse().setBody("""{"success":true,"data":[]}""")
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
        try {
            // Lifecycle teardown sits inside try so the finally block still clears the URL
            // property and stops the server if the activity teardown throws.
            controller?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun billOrdersListAndOpenTheDetail() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ListOrderOperatorFragment.newInstance(handleAction = 666, bill_id = "B9")
        // commitNow attaches the fragment at once, so requireView on the next line already has the
        // view.
        controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_order)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until the adapter holds at least one row, idling 100 ms of Robolectric time per
        // pass, for up to ten seconds.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(1, list.adapter!!.itemCount)
        // The first recorded body must carry bill_id=B9; the body itself is the failure message.
        assertTrue(bodies[0], bodies[0].contains("bill_id=B9"))
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.row_package_txt_customer_name).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one detail fragment must have been added to the list fragment's own child
        // manager; single() fails on none or on more than one.
        val detail = fragment.childFragmentManager.fragments.filterIsInstance<NewDetailOrderFragment>().single()
        // The detail is keyed by the order's id "P7", not by its "order" value or its alias.
        assertEquals("P7", detail.requireArguments().getString("KEY_ORDER_ID"))
    }

    @Test
    fun managerMoneyListShowsThePrepaymentTitle() {
        // Replaced before the fragment is created, so its first list request already gets the
        // reply carrying title_pre_pay_ment.
        listBody = """{"success":true,"count":1,"data":[{"id":"P7","order":"S1.7","alias":"A7",
            "customer_fullname":"Lan","customer_tel":"0912345678","pick_money":"0","title_pre_pay_ment":"Đã ứng"}]}"""
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ListOrderOperatorFragment.newInstance(handleAction = 666, bill_id = "B9", isManagerMoney = true)
        controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_order)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)

        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.row_package_deliver_work_shift)
        // The title is shown with one space on each side of the reply's text.
        assertEquals(" Đã ứng ", title.text.toString())
    }
}
