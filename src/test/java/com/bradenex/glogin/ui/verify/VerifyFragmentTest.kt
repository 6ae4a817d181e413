/*
 * Tests the phone-verification step of shop sign-up under Robolectric against a MockWebServer.
 * verifyPhone sets a dispatcher whose confirm-otp answer depends on codeAccepted, starts the
 * server, points the auth URL at it and opens the verify fragment for a register flow with one
 * phone number. It then walks the embedded OTP fragment: wait for send-otp, wait for the
 * countdown, type the code, wait for confirm-otp and its answer, and tap finish. Every request is
 * recorded as a path and body pair, and sent() filters them by path ending so each test can count
 * shop-creation calls.
 */
package com.bradenex.glogin.ui.verify

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.glogin.ui.otp.OTPViewModel
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.remote.services.*
import com.bradenex.shopservice.data.repository.impl.*
import com.google.gson.Gson
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new shop's phone is verified: a code goes to the phone as the screen opens, the code typed is
 * confirmed, and only a verified phone lets the shop be created.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyFragmentTest {
    private val server = MockWebServer()
    private val bodies = CopyOnWriteArrayList<Pair<String, String>>() // the server adds from its own thread while the test reads

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Starts the server as well as opening the screen, so each test calls this once and tearDown
     * shuts the server and clears the URL property afterwards.
     */
    private fun verifyPhone(codeAccepted: Boolean): VerifyFragment {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                bodies += path to request.body.readUtf8()
                return when {
                    path.endsWith("register-shop/send-otp") -> MockResponse().setBody("""{"success":true}""")
                    path.endsWith("register-shop/confirm-otp") ->
                        MockResponse().setBody(if (codeAccepted) """{"success":true}""" else """{"success":false,"message":"Mã OTP không đúng"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())

        val host = GloginHost.launch().get()
        // The login model is passed as JSON text with only tel set; the confirm body is later
        // expected to carry that number.
        val fragment = VerifyFragment.newInstance("REGISTER", Gson().toJson(ShopLoginModel().apply { tel = "0912345678" }))
        host.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, fragment).commit()
        // send-otp must arrive as the screen opens, before anything is tapped.
        idle { bodies.any { it.first.endsWith("register-shop/send-otp") } }
        // single() fails unless exactly one OTP fragment is among the child fragments.
        val otp = fragment.childFragmentManager.fragments.filterIsInstance<OTPFragment>().single()
        // The sent code's answer starts the countdown, which clears what was typed: type after it.
        idle { otp.dataBinding.tvCountTime.text.startsWith("Yêu cầu gửi lại sau") }
        otp.dataBinding.otpView.setOTP("123456")
        // Typing the six digits is what sends the confirm request; no tap comes between.
        idle { bodies.any { it.first.endsWith("register-shop/confirm-otp") } }
        val otpModel = ViewModelProvider(otp)[OTPViewModel::class.java]
        idle { otpModel.confirmOTPSuccess.value != null || otpModel.messErrResponseOTP.value != null } // the code's answer is in
        // Two more seconds of virtual time let pending main-thread work run before finish is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.dataBinding.tvFinish.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A real sleep gives requests started on other threads by the tap time to reach the
        // server, since idling the looper does not wait for them.
        Thread.sleep(300)
        return fragment
    }

    /**
     * Bodies of every recorded request whose path ends with end, in arrival order.
     */
    private fun sent(end: String) = bodies.filter { it.first.endsWith(end) }.map { it.second }

    @Test
    fun theConfirmedPhoneLetsTheShopBeCreated() {
        val fragment = verifyPhone(codeAccepted = true)
        // Waits for the create request, so the assertions below see it.
        idle { sent("register-shop/shop/create").isNotEmpty() }

        // all() would also hold for an empty list, but verifyPhone has already waited for at least
        // one send-otp request.
        assertTrue(sent("register-shop/send-otp").toString(), sent("register-shop/send-otp").all { it.contains("action=confirm_tel") })
        val confirm = sent("register-shop/confirm-otp").single()
        assertTrue(confirm, confirm.contains("otp=123456") && confirm.contains("tel=0912345678") && confirm.contains("action=confirm_tel"))
        assertTrue(ViewModelProvider(fragment)[VerifyViewModel::class.java].isPhoneVerify())
        // Exactly one create call, so the finish tap sent it once.
        assertEquals(1, sent("register-shop/shop/create").size)
    }

    @Test
    fun aRefusedCodeLeavesThePhoneUnverifiedAndNoShopIsCreated() {
        val fragment = verifyPhone(codeAccepted = false)

        // No wait is added here, so the idling and sleep inside verifyPhone are the time given for
        // a create request to show up; zero means the refused code blocked it.
        assertEquals(false, ViewModelProvider(fragment)[VerifyViewModel::class.java].isPhoneVerify())
        assertEquals(0, sent("register-shop/shop/create").size)
    }
}
