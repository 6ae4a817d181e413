/*
 * Places OTPFragment as a child of a test Parent fragment that implements IOTPCallback, so the
 * code screen reports its result to the fragment that holds it. The mock server answers only
 * shop/password/confirm-otp, with a new secret key, and records each body by path. After six
 * digits are typed, the test polls until Parent.verified is set. It then checks the type with the
 * returned key, and checks the username, the code and the request's key in the sent form.
 */
package com.bradenex.glogin.ui.otp

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.id.AuthenConstants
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.obtenia.ghtk_pro.activities.EcomActivity

/**
 * The forgotten-password code: the six digits typed on the OTP screen are sent with the secret key of
 * the request, and the key that the server returns for them is handed to the screen that resets the
 * password.
 */
@RunWith(RobolectricTestRunner::class)
class OTPFragmentTest {
    /** The screen that holds the OTP screen, as the forgotten-password flow does. */
    class Parent : Fragment(), IOTPCallback {
        /**
         * Set by verifySuccess, and null until the code screen reports success.
         */
        var verified: Pair<Int, String>? = null

        /**
         * A bare FrameLayout with a generated id, so that the OTP fragment can be added into it by
         * that id.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        /**
         * The test expects otp here to be the key from the server's reply, not the typed digits.
         */
        override fun verifySuccess(type: Int, otp: String) {
            verified = type to otp
        }
    }

    private val server = MockWebServer()
    private val bodies = mutableMapOf<String, String>()
    private var host: ActivityController<EcomActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies[request.path!!] = request.body.readUtf8()
                return if (request.path!!.endsWith("/shop/password/confirm-otp"))
                    MockResponse().setBody("""{"success":true,"data":{"secret_key":"key-after-otp"}}""")
                else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theTypedCodeIsExchangedForTheResetKey() {
        host = GloginHost.launch()
        val parent = Parent()
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        // isStartCountDown is false, so no countdown is started. The secretKey given here must
        // appear in the confirm request.
        val otp = OTPFragment.newInstance(OTPType.FORGET.value, phone = "0912345678", secretKey = "key-from-request", isStartCountDown = false)
        // The OTP fragment is added through Parent's childFragmentManager into Parent's own view,
        // which makes Parent its parent fragment.
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, otp).commitNow()

        otp.dataBinding.otpView.setOTP("123456")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, moving the main looper clock forward 100 ms each round,
        // until verifySuccess has run.
        while (parent.verified == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // The pair checks both the type passed to newInstance and the key from the confirm reply.
        assertEquals(OTPType.FORGET.value to "key-after-otp", parent.verified)
        val sent = bodies.entries.single { it.key.endsWith("/shop/password/confirm-otp") }.value
        assertTrue(sent, sent.contains("otp=123456") && sent.contains("secret_key=key-from-request") && sent.contains("username=0912345678"))
    }
}
