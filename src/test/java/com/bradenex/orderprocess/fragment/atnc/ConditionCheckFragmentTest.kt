/*
 * Adds ConditionCheckFragment to an activity with a listener attached and lets it fetch terms from
 * a mock server. Every request gets the same body, with status false, so the test does not depend
 * on which endpoint the fragment calls. The test checks that the consent row becomes visible and
 * that the listener gets false first, then true after the checkbox is clicked. setUp points the
 * server URL property at the server and fakes an online network. The host activity is built inside
 * the test and destroyed in tearDown.
 */
package com.bradenex.orderprocess.fragment.atnc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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

/** A shop that has not accepted the terms sees the consent row; ticking it tells the opener the shop agrees. */
@RunWith(RobolectricTestRunner::class)
class ConditionCheckFragmentTest {
    private val server = MockWebServer()
    private lateinit var host: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"success":true,"data":{"tnc_doc":"","tnc_code":"SHOP","version":1,"tnc_id":7,"status":false}}""")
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
        host.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun unacceptedTermsShowTheConsentRowAndTickingItAgrees() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ConditionCheckFragment.newInstance(true)
        var agreed: Boolean? = null
        // The listener is set before the fragment is attached, so the callback that reports the
        // fetched status is caught.
        fragment.mListener = object : ConditionCheckFragment.OnClickCondition {
            override fun onClick(isAgree: Boolean) {
                agreed = isAgree
            }
        }
        // commitNow attaches the fragment synchronously, so requireView() works on the next line.
        // The terms request may still be in flight at that point.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val row = fragment.requireView().findViewById<View>(R.id.lnCondition)
        val end = System.currentTimeMillis() + 10_000
        // Polls until the fetched status makes the row visible: 100 ms of looper time plus a 20 ms
        // sleep per round, for at most 10 seconds.
        while (row.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, row.visibility)
        // The listener must already have been told false from the fetched status before any click,
        // so agreed is false rather than still null.
        assertEquals(false, agreed)

        // Clicking the unticked checkbox ticks it and should make the fragment report true. The
        // idle then runs anything the click posted.
        fragment.requireView().findViewById<View>(R.id.cbAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, agreed)
    }
}
