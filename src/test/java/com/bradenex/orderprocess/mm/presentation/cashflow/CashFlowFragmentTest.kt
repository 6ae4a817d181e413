/*
 * Shows the cash-flow screen inside its container activity against a mock server that answers the
 * summary and pending-money endpoints, then polls the view tree until both formatted amounts
 * appear. The dispatcher routes by path, and setup marks the network online and points the
 * server-URL property at the server. Teardown destroys the activity before clearing that property
 * and stopping the server.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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

/** The cash-flow screen shows the wallet's incoming total and the money in transit that the server reports. */
@RunWith(RobolectricTestRunner::class)
class CashFlowFragmentTest {
    private val server = MockWebServer()
    /**
     * Stays null until the test builds the activity, so teardown skips the lifecycle calls if the
     * test failed earlier.
     */
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The test looks for 500000 from this reply and 120000 from the pending-money
                // reply; the fee and withdrawn sums are served but never looked for.
                request.path!!.contains("api/v1/cashflow/summary") -> MockResponse().setBody(
                    """{"success":true,"data":{"sumWalletInAmount":500000,"sumAllFeeAmount":32000,"sumWithdrawnAmount":0}}""")
                request.path!!.contains("api/v1/payment/wallet/sum-money") -> MockResponse().setBody(
                    """{"success":true,"data":{"sum_money":{"pending_money":120000}}}""")
                else -> MockResponse().setResponseCode(404)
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
        // The finally block clears the property and stops the server even when destroying the
        // activity throws.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun walletInAndPendingAmountsAreShown() {
        // the program's Hilt container activity hosts the screen: Hilt injects it and builds its view model
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        host!!.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CashFlowFragment.newInstance()).commitNow()
        val root = host!!.get().window.decorView
        // Replies arrive on background threads, so each pass runs pending main-looper work and
        // then sleeps 20 ms; after 10 s the loop gives up and the assertions below report which
        // amount is missing.
        val deadline = System.currentTimeMillis() + 10_000
        // The expected texts group thousands with dots and end in a đ sign, so 500000 appears as
        // 500.000 đ.
        while (!(find(root, "500.000 đ") && find(root, "120.000 đ")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(find(root, "500.000 đ"))
        assertTrue(find(root, "120.000 đ"))
    }

    /**
     * Searches the tree depth-first from the given view for a TextView, or a subclass, whose text
     * equals the string exactly; it returns true on the first match and false when the tree has
     * none.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}
