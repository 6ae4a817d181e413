/*
 * Robolectric tests of the reset-password screen against a local MockWebServer. setUp points the
 * auth server property at the mock server, so the fragment's requests reach the dispatcher, which
 * records each path and body and answers only the password update path. open() launches the host
 * activity, adds the fragment with a phone number, a secret key and the forget type, and advances
 * the clock past the save button's debounce. Each test then fills the two password fields and taps
 * save. tearDown ends the activity before it clears the property and stops the server.
 */
package com.bradenex.glogin.ui.password

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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
 * The last step of a forgotten password: the new password, typed twice, is sent with the key that
 * the confirmed code gave; a password that breaks the rules is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {
    private val server = MockWebServer()
    /**
     * Each entry is the request path, a space, then the form body, so one string search can check
     * both the endpoint and the fields.
     */
    private val bodies = mutableListOf<String>()
    private var host: ActivityController<EcomActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies += request.path + " " + request.body.readUtf8()
                // Only the update endpoint answers with success, and any other path gets a 404.
                // Every request is still recorded, so the single() check below also catches an
                // extra call.
                return if (request.path!!.endsWith("/shop/password/update")) MockResponse().setBody("""{"success":true}""")
                else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The property is set after start() because the URL carries the port the server picked.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        // The finally block clears the property and stops the server even if ending the activity
        // throws, so no later test sees this server's URL.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    private fun open(): ResetPasswordFragment {
        host = GloginHost.launch()
        // The email parameter carries a phone number, and the first test expects it back as the
        // username field.
        val fragment = ResetPasswordFragment.newInstance(email = "0912345678", secretKey = "key-after-otp", type = OTPType.FORGET.value)
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The save button ignores taps within its debounce interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return fragment
    }

    /**
     * Uses the fragment as the owner, so the same ViewModelStore gives back the instance the
     * fragment itself uses and the test reads its live state.
     */
    private fun ResetPasswordFragment.model() = ViewModelProvider(this)[ResetPasswordViewModel::class.java]

    @Test
    fun theNewPasswordIsSentWithTheKeyOfTheCode() {
        val fragment = open()
        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.edtPasswordConfirm.setText("Matkhau@123")
        fragment.dataBinding.tvSavePassword.performClick()
        // The request runs on another thread, so the loop alternates 100 ms of looper time with a
        // real 20 ms sleep until success is posted or ten seconds pass. The assertion after the
        // loop then reports a timeout as a failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.model().updatePasswordSuccess().value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(true, fragment.model().updatePasswordSuccess().value)
        val sent = bodies.single()
        // The body is form-encoded, so the @ in the password arrives as %40.
        assertTrue(sent, sent.contains("/shop/password/update") && sent.contains("secret_key=key-after-otp")
            && sent.contains("username=0912345678") && sent.contains("confirm_password=Matkhau%40123"))
    }

    @Test
    fun aPasswordWithoutASymbolIsNotSent() {
        val fragment = open()
        fragment.dataBinding.edtPassword.setText("Matkhau123")
        fragment.dataBinding.edtPasswordConfirm.setText("Matkhau123")
        fragment.dataBinding.tvSavePassword.performClick()
        // One second of idling gives validation and any request time to run. The password without
        // a symbol must lead to zero requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0, server.requestCount)
    }
}
