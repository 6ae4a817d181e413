/*
 * Sets a staff member's password through GChangePasswordStaffFragment against a mock server, then
 * finishes the code step in ChangeInfoOtpFragment. Save must post shop/staff/update/S7 and open
 * the code screen. Verify must then post shop/confirm-otp with action Update_Staff and end on a
 * PopupNotification. The secret store is opened before the launch and the owner is saved after it;
 * tearDown closes the store, clears the URL property and stops the server.
 */
package com.bradenex.glogin.ui.changepassword.staff

import android.os.Looper
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.changepassword.otp.ChangeInfoOtpFragment
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.remote.services.*
import com.bradenex.shopservice.data.repository.impl.*
import gchat.ghtk.gservice.model.UserGChatObj
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.time.Duration
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop sets a staff member's password: the new password is sent, then the code the shop gets confirms it. */
@RunWith(RobolectricTestRunner::class)
class GChangePasswordStaffFragmentTest {
    private val server = MockWebServer()
    /**
     * A list rather than a map, so repeated calls to one path stay visible and single() catches
     * them.
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    @After
    fun tearDown() {
        PlainSecretStore.close(RuntimeEnvironment.getApplication())
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theStaffPasswordIsSentAndConfirmedWithTheCode() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies += request.path!! to request.body.readUtf8()
                // Only these two paths succeed; S7 in the update path is the staff id given to
                // newInstance below.
                return if (request.path!!.endsWith("shop/staff/update/S7") || request.path!!.endsWith("shop/confirm-otp"))
                    MockResponse().setBody("""{"success":true}""") else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Opened here and closed in tearDown, so the store is open for the whole test.
        PlainSecretStore.open(app)
        val host = GloginHost.launch().get()
        // the signed-in shop owner, whose phone gets the code (the log-in activity clears the chat user as it starts)
        SharedPrefGChat.saveUserGChatObjAgain(UserGChatObj("admin", "U1", "0912345678", "", "S1", "t", "Shop Hoa", "", false, false))
        val fm = host.supportFragmentManager
        // The staff id S7 must match the update path that the server answers.
        val fragment = GChangePasswordStaffFragment.newInstance("S7", "Thu ngân", "0987654321")
        fm.beginTransaction().add(R.id.container_frame_activity, fragment).commit()
        idle { fragment.isResumed }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the save button ignores taps at first
        fragment.dataBinding.edtPassword.setText("Nhanvien@1")
        fragment.dataBinding.edtPasswordConfirm.setText("Nhanvien@1")
        fragment.dataBinding.tvSavePassword.performClick()
        // Polls until the code screen is in the activity's fragment manager, the next step after
        // save.
        idle { fm.fragments.any { it is ChangeInfoOtpFragment } }

        val sent = bodies.single { it.first.endsWith("shop/staff/update/S7") }.second
        assertTrue(sent, sent.contains("password=Nhanvien%401"))
        val code = fm.fragments.filterIsInstance<ChangeInfoOtpFragment>().single()
        // setOTP fills the view directly instead of typing, and tvVerify then sends the code.
        code.dataBinding.otpView.setOTP("654321")
        code.dataBinding.tvVerify.performClick()
        idle { fm.fragments.any { it is PopupNotification } }

        val confirm = bodies.single { it.first.endsWith("shop/confirm-otp") }.second
        // The confirm body must carry the typed code and the Update_Staff action.
        assertTrue(confirm, confirm.contains("otp=654321") && confirm.contains("action=Update_Staff"))
        // The fragment list is the failure message, so it shows which screens are open if no popup
        // appears.
        assertTrue(fm.fragments.toString(), fm.fragments.any { it is PopupNotification })
    }
}
