/*
 * Opens the change-password screen in the log-in activity against a mock server and drives it two
 * ways. Filling the old and new passwords and tapping save must post update-password and end on a
 * PopupNotification. Tapping the text inside the old-password field must post send-otp and open
 * ForgetOTPFragment with the key the server returned. setUp and tearDown own the server and its
 * URL property, and the activity is launched on first use.
 */
package com.bradenex.glogin.ui.changepassword

import android.os.Looper
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.forget.ForgetOTPFragment
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.remote.services.*
import com.bradenex.shopservice.data.repository.impl.*
import java.time.Duration
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in shop changes its password: with the old one, or with a code when the old one is forgotten. */
@RunWith(RobolectricTestRunner::class)
class GChangePasswordFragmentTest {
    private val server = MockWebServer()
    /**
     * Maps each path to its form body, so a second call to the same path would replace the first
     * one.
     */
    private val bodies = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies[request.path!!] = request.body.readUtf8()
                return when {
                    request.path!!.endsWith("shop/update-password") -> MockResponse().setBody("""{"success":true}""")
                    request.path!!.endsWith("shop/auth/password/send-otp") ->
                        MockResponse().setBody("""{"success":true,"data":{"secret_key":"key-of-code"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * lazy, so the activity starts on the first open(), after setUp has set the server URL.
     */
    private val host by lazy { GloginHost.launch().get() }

    /**
     * Adds the screen with commit rather than commitNow, so it polls until the screen is resumed
     * and then moves the clock on.
     */
    private fun open(): GChangePasswordFragment {
        val fragment = GChangePasswordFragment.newInstance("0912345678")
        host.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, fragment).commit()
        idle { fragment.isResumed }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the save button ignores taps at first
        return fragment
    }

    @Test
    fun theNewPasswordIsSentWithTheOldOne() {
        val b = open().dataBinding
        b.edtOldPassword.setText("Cu@12345")
        b.edtPassword.setText("Matkhau@123")
        b.edtPasswordConfirm.setText("Matkhau@123")
        b.tvSavePassword.performClick()
        idle { host.supportFragmentManager.fragments.any { it is PopupNotification } }

        val sent = bodies.entries.single { it.key.endsWith("shop/update-password") }.value
        // Form encoding turns @ into %40, so Cu@12345 is sent as Cu%4012345 and Matkhau@123 as
        // Matkhau%40123.
        assertTrue(sent, sent.contains("old_password=Cu%4012345") && sent.contains("password=Matkhau%40123")
            && sent.contains("password_confirmation=Matkhau%40123"))
        assertTrue(host.supportFragmentManager.fragments.any { it is PopupNotification })
    }

    @Test
    fun aForgottenOldPasswordAsksForACode() {
        val b = open().dataBinding
        // tv_sub_text is looked up inside edtOldPassword, so that field is a compound view holding
        // this text, and tapping it starts the forgotten-password path.
        b.edtOldPassword.findViewById<android.view.View>(com.bradenex.ui.R.id.tv_sub_text)!!.performClick()
        idle { host.supportFragmentManager.fragments.any { it is ForgetOTPFragment } }

        // The phone passed to newInstance is the username the code request carries.
        assertTrue(bodies.entries.single { it.key.endsWith("shop/auth/password/send-otp") }.value.contains("username=0912345678"))
        val code = host.supportFragmentManager.fragments.filterIsInstance<ForgetOTPFragment>().single()
        // The key from the send-otp answer is passed on in the code screen's arguments under
        // secret_key.
        assertEquals("key-of-code", code.requireArguments().getString("secret_key"))
    }
}
