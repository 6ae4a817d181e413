/*
 * Places a real OTPFragment inside a test parent fragment in the log-in activity and broadcasts
 * the SMS Retriever's success intent. It then checks three results: the code reaches the OTP view,
 * a confirm-otp request goes to the mock server, and the parent's verifySuccess gets the secret
 * key from the server's answer. setUp starts the server and sets the URL property. tearDown
 * destroys the activity first, then clears the property and stops the server.
 */
package com.bradenex.glogin.services.sms

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.ui.otp.IOTPCallback
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.id.AuthenConstants
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.obtenia.ghtk_pro.activities.EcomActivity

/**
 * The code SMS that the SMS Retriever hands to the app fills the OTP screen, which then sends the code on its own.
 */
@RunWith(RobolectricTestRunner::class)
class MessageBroadcastReceiverTest {
    /** The screen that holds the OTP screen, as the forgotten-password flow does. */
    class Parent : Fragment(), IOTPCallback {
        /**
         * Set by verifySuccess; the test polls until it is non-null, then compares both the type
         * and the key.
         */
        var verified: Pair<Int, String>? = null

        /**
         * A FrameLayout with a generated id gives the parent's child fragment manager a container
         * to add the OTP screen into.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun verifySuccess(type: Int, otp: String) {
            verified = type to otp
        }
    }

    private val server = MockWebServer()
    /**
     * Keyed by path; the server thread writes it and the test reads it, so both sides lock on the
     * map itself.
     */
    private val bodies = mutableMapOf<String, String>()
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if the test fails
     * before the launch.
     */
    private var host: ActivityController<EcomActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(bodies) { bodies[request.path!!] = request.body.readUtf8() }
                // Only confirm-otp answers, and its secret_key differs from the one handed to the
                // OTP screen, so the assertions can tell the key sent from the key returned.
                return if (request.path!!.endsWith("/shop/password/confirm-otp"))
                    MockResponse().setBody("""{"success":true,"data":{"secret_key":"key-after-sms"}}""")
                else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            // The finally block still clears the property and stops the server if tearing down the
            // activity throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theRetrievedSmsFillsTheCodeAndSendsIt() {
        host = GloginHost.launch()
        val parent = Parent()
        // commitNow makes the parent's view exist at once, because its id is the container for the
        // next transaction.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        // The FORGET type must come back unchanged in verifySuccess, and the phone and key given
        // here are what the screen sends with the code.
        val otp = OTPFragment.newInstance(OTPType.FORGET.value, phone = "0912345678", secretKey = "key-from-request", isStartCountDown = false)
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, otp).commitNow()

        // what Play services broadcasts to the manifest's receiver once the code SMS arrives
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Ma xac thuc cua ban is: 654321 FA+9qCX9VSu")
        // Delivery and the confirm call happen asynchronously, so the assertions wait on
        // parent.verified.
        RuntimeEnvironment.getApplication().sendBroadcast(sms)
        GloginHost.idle { parent.verified != null }

        assertEquals("654321", otp.dataBinding.otpView.otp)
        assertEquals(OTPType.FORGET.value to "key-after-sms", parent.verified)
        // single() also shows that confirm-otp was called exactly once.
        val sent = synchronized(bodies) { bodies.entries.single { it.key.endsWith("/shop/password/confirm-otp") }.value }
        // The body is form-encoded; the code must come from the SMS, and the key must be the one
        // passed to newInstance, not the one in the server's answer.
        assertTrue(sent, sent.contains("otp=654321") && sent.contains("secret_key=key-from-request"))
    }
}
