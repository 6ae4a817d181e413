/*
 * Covers ForgetFragment for a marketplace shop, created with 1 as its second argument and a
 * marketplace key as its third. The mock server answers mp-shop check-info, send-otp and
 * confirm-otp, and returns 404 for anything else. The first test follows ForgetFragment to
 * ForgetOTPFragment, then into the OTPFragment it holds, and on to ResetPasswordFragment, checking
 * the form body recorded at each step. The second test types a phone that is too short and checks
 * that the view model flags it and that no mp-shop call goes out.
 */
package com.bradenex.glogin.ui.forget

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.glogin.ui.otp.OTPFragment
import com.bradenex.glogin.ui.password.ResetPasswordFragment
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

/**
 * A marketplace shop that forgot its password: the phone asks for a code, the code screen follows, and
 * the code typed there leads to the screen that sets the new password.
 */
@RunWith(RobolectricTestRunner::class)
class ForgetFragmentTest {
    private val server = MockWebServer()
    /**
     * Each request's path paired with its body, in arrival order. The dispatcher appends to it and
     * the assertions read it after the waits.
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                bodies += path to request.body.readUtf8()
                return when {
                    path.endsWith("mp-shop/check-info") -> MockResponse().setBody("""{"success":true,"data":{"username":"0912345678","changed_pass":1}}""")
                    // send-otp and confirm-otp get the same success reply; the path only decides
                    // which body is recorded.
                    path.endsWith("mp-shop/send-otp") || path.endsWith("mp-shop/confirm-otp") ->
                        MockResponse().setBody("""{"success":true,"message":"Đã gửi mã"}""")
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

    @Test
    fun thePhoneGetsACodeAndTheCodeLeadsToANewPassword() {
        val host = GloginHost.launch().get()
        val fm = host.supportFragmentManager
        val forget = ForgetFragment.newInstance("0912345678", 1, "shopee")
        fm.beginTransaction().add(R.id.container_frame_activity, forget).addToBackStack(null).commit()
        idle { forget.isResumed }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the keyboard shows half a second in
        forget.dataBinding.tvContinue.performClick()
        // The test waits for the code screen to be resumed, not just added, so that its child
        // OTPFragment can be found.
        idle { fm.fragments.any { it is ForgetOTPFragment && it.isResumed } }

        val code = fm.fragments.filterIsInstance<ForgetOTPFragment>().single()
        // The send-otp body must carry the phone as tel, the marketplace key given to newInstance,
        // and forget_password as the action.
        val sent = bodies.first { it.first.endsWith("mp-shop/send-otp") }.second
        assertTrue(sent, sent.contains("tel=0912345678") && sent.contains("marketplace=shopee") && sent.contains("action=forget_password"))
        // The OTP entry is a child of the code screen, so it is looked up in that screen's
        // childFragmentManager rather than in fm.
        val otp = code.childFragmentManager.fragments.filterIsInstance<OTPFragment>().single()
        idle { otp.isResumed }
        // Typing all six digits must on its own set off confirm-otp, with no further click.
        otp.dataBinding.otpView.setOTP("123456")
        idle { fm.fragments.any { it is ResetPasswordFragment } }

        // single() requires the typed code to be confirmed exactly once.
        val confirm = bodies.single { it.first.endsWith("mp-shop/confirm-otp") }.second
        assertTrue(confirm, confirm.contains("otp=123456") && confirm.contains("marketplace=shopee"))
        val reset = fm.fragments.filterIsInstance<ResetPasswordFragment>().single()
        // The reset screen's type argument must be the marketplace forgotten-password type.
        assertEquals(OTPType.SHOP_MKP_FORGET_PASS.value, reset.requireArguments().getInt("type"))
    }

    @Test
    fun aMalformedPhoneAsksForNoCode() {
        val host = GloginHost.launch().get()
        // An empty phone argument means the field holds only the text the test types next.
        val forget = ForgetFragment.newInstance("", 1, "shopee")
        host.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, forget).commit()
        idle { forget.isResumed }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Five digits, which is too short to pass the phone check.
        forget.dataBinding.etEmail.setText("09123")
        forget.dataBinding.tvContinue.performClick()
        idle { ViewModelProvider(forget)[ForgetViewModel::class.java].showErrorPhone.value == true }
        assertEquals(true, ViewModelProvider(forget)[ForgetViewModel::class.java].showErrorPhone.value)
        // No path containing mp-shop may appear, so neither check-info nor send-otp was called.
        assertTrue(bodies.toString(), bodies.none { it.first.contains("mp-shop") })
    }
}
