/*
 * Checks that HistoryLineMoneyFragment, shown as a dialog over a bare AppCompatActivity, lists the
 * bills the server returns for the period. A path-matching dispatcher on a MockWebServer answers
 * the bill list and the pick-address list, and sends 404 for any other path. setUp also marks the
 * active network as having internet, and tearDown destroys the activity before it clears the URL
 * property and stops the server. The test waits until the adapter holds two items, one header and
 * one bill row, and then searches the dialog's view tree for the bill's label with the find
 * helper.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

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

/** The line-money history lists the bills of the chosen period, one row each after the summary header. */
@RunWith(RobolectricTestRunner::class)
class HistoryLineMoneyFragmentTest {
    private val server = MockWebServer()
    /**
     * Null until the test builds the activity, so tearDown must cope with a test that failed
     * before that.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Matches on substrings of the path with its query, and only when the query asks
                // for type=all; a bill request with any other type falls through to the 404.
                request.path!!.contains("api/v1/cashflow/list-bill") && request.path!!.contains("type=all") -> MockResponse().setBody(
                    """{"success":true,"data":{"list_all_bill":[{"bill_id":"7","bill":"B123","total":3,"pick_mon":150000,
                    "email_sent_at":"2024-03-05 10:00:00","transferred_at":"2024-03-06 09:00:00"}]}}""")
                // An empty pick-address list, so that request succeeds without adding hubs.
                request.path!!.contains("api/v1/shop/pick-addresses") -> MockResponse().setBody("""{"success":true,"data":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow connectivity gives the active network the internet capability, so
        // the fragment finds the device online before it loads.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        try {
            // The finally block clears the property and stops the server even if tearing down the
            // activity throws; the safe calls skip the lifecycle when no activity was built.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun billsOfThePeriodAreListed() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = HistoryLineMoneyFragment.newInstance()
        // Shown as a dialog through the activity's fragment manager, so its views live in the
        // dialog window, not the activity's.
        fragment.show(host!!.get().supportFragmentManager, "history")
        val deadline = System.currentTimeMillis() + 10_000
        // Two items are the summary header plus the one bill; the loop idles the main looper so
        // the network result is delivered, and gives up after ten seconds.
        while (fragment.historyAdapter?.itemCount != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(2, fragment.historyAdapter!!.itemCount)
        // One more idle lets the adapter's rows bind their text before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The label joins bill "B123" with its total of 3 orders, as in the reply.
        assertTrue(find(fragment.dialog!!.window!!.decorView, "B123 - 3 ĐH"))
    }

    /**
     * Depth-first search that returns true when any TextView under view contains text, whether or
     * not it is shown.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}
