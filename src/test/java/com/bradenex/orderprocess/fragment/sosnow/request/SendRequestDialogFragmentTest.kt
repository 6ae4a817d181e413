/*
 * Shows the SOS request dialog in a bare AppCompatActivity against a mock server that refuses
 * every request with the same message. It taps send and waits for the refusal to replace the
 * dialog's title. Setup gives the active network an internet capability and resets the shared
 * click guard. Teardown destroys the host activity, resets the guard again and stops the server.
 * The checks cover the shown message, the button's new label, the hidden second line and the
 * request path.
 */
package com.bradenex.orderprocess.fragment.sosnow.request

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/** The SOS request dialog sends the request; a refusal is shown in the dialog and its button then only closes it. */
@RunWith(RobolectricTestRunner::class)
class SendRequestDialogFragmentTest {
    private val server = MockWebServer()
    /**
     * Assigned inside the test, and tearDown assumes it was. A test that never sets it makes
     * tearDown throw UninitializedPropertyAccessException.
     */
    private lateinit var host: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        // A dispatcher, rather than a queue, answers any number of requests with the same refusal.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"success":false,"message":"Shop đã có yêu cầu đang xử lý"}""")
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        resetClickGuard()
    }

    @After
    fun tearDown() {
        host.pause().stop().destroy()
        resetClickGuard()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /** The send button's click guard keeps one last-click time for the whole app; each test's clock starts again at zero. */
    private fun resetClickGuard() {
        // setLong with a null target writes the static field. -600000 puts the last click ten
        // minutes before a clock of zero, so a first click at an early clock time clears the 600
        // ms guard.
        OnSingleClickListener::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
    }

    @Test
    fun aRefusedRequestIsShownAndTheButtonThenCloses() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = SendRequestDialogFragment()
        dialog.show(host.get().supportFragmentManager, "sos-request")
        // the send button takes a click only 600 ms after the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = dialog.requireView()

        view.findViewById<View>(R.id.btnSendRequest).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the title shows the server's message. On timeout, the
        // assertion below reports the text actually shown.
        while (view.findViewById<TextView>(R.id.tvTitle1).text.toString() != "Shop đã có yêu cầu đang xử lý" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals("Shop đã có yêu cầu đang xử lý", view.findViewById<TextView>(R.id.tvTitle1).text.toString())
        assertEquals("Ok. Tôi đã hiểu", view.findViewById<TextView>(R.id.btnSendRequest).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvTitle2).visibility)
        // Taken after the UI has changed, so the request is already recorded and takeRequest
        // returns at once.
        assertTrue(server.takeRequest().path!!.endsWith("api/v1/package/cre-package-ez"))
    }
}
