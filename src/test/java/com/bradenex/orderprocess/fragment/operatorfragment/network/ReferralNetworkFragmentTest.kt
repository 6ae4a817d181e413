/*
 * Opens the referral screen with a mock server that answers only the shop-register summary and
 * returns 404 for every other path. The test attaches the fragment to a resumed activity right
 * away, then pumps the main looper until the count text shows the active-shop number or ten
 * seconds pass. Setup marks the network as online so the screen makes its request.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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

/**
 * The referral screen shows how many referred shops became active, from the shop-register summary
 * (the link and its view count come from the chat service, which only speaks TLS).
 */
@RunWith(RobolectricTestRunner::class)
class ReferralNetworkFragmentTest {
    private val server = MockWebServer()
    /**
     * Stays null until the test builds the activity, so tearDown skips the lifecycle calls when
     * the test fails before that point.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Any other request gets a 404, so only the summary can fill the screen.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("api/v1/shop/get-shop-register")) MockResponse().setBody(
                    """{"success":true,"data":{"shop_register":4,"shop_active":2,"commission":120000}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the internet capability so the app sees itself as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // Safe calls skip tearing down an activity that was never built.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun activeReferredShopsAreCounted() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ReferralNetworkFragment.newInstance()
        // commitNow attaches the fragment at once, so requireView below already returns its view.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val count = fragment.requireView().findViewById<TextView>(R.id.tv_count_download)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the text itself, because the number shows up only after the summary reply is
        // delivered on the main looper.
        while (count.text.toString() != "2" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("2", count.text.toString())
    }
}
