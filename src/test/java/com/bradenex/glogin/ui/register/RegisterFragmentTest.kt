/*
 * Drives the shop sign-up form end to end under Robolectric, with a MockWebServer standing in for
 * the registration backend. The dispatcher keeps the last body for each path and answers the phone
 * check and the create call with success. The test fills the fields in the order the form needs
 * and uses idle after each step to wait for the request or view-model state that step triggers. It
 * then taps continue, waits for the verification fragment, and checks the create body field by
 * field.
 */
package com.bradenex.glogin.ui.register

import androidx.lifecycle.ViewModelProvider
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.verify.VerifyFragment
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.remote.services.*
import com.bradenex.shopservice.data.repository.impl.*
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new shop signs up: the form is sent to the server and the verification screen follows. */
@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
    private val server = MockWebServer()
    /**
     * Keyed by path, so a repeated call to the same endpoint keeps only its latest body.
     */
    private val bodies = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies[request.path!!] = request.body.readUtf8()
                return when {
                    request.path!!.endsWith("register-shop/check-tel-email") -> MockResponse().setBody("""{"success":true}""")
                    request.path!!.endsWith("register-shop/create-register-shop") ->
                        MockResponse().setBody("""{"success":true,"data":{"jwt":"jwt-new-shop"}}""")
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
    fun theFormIsSentAndTheVerifyScreenFollows() {
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.MOSHOP)   // the sign-up without eKYC pictures
        val host = GloginHost.launch().get()
        val fragment = RegisterFragment.newInstance { _, _ -> }
        // commit() runs later, hence the idle wait for the fragment to resume before its binding
        // is used.
        host.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, fragment).addToBackStack(null).commit()
        idle { fragment.isResumed }
        val b = fragment.dataBinding
        // The same owner gives back the fragment's own model, so its state can be awaited
        // directly.
        val model = ViewModelProvider(fragment)[RegisterViewModel::class.java]
        b.edtShopName.setText("Shop Hoa")
        b.edtPhone.setText("0912345678")
        // The phone field must hold focus first; otherwise moving focus to the shop name would not
        // be a focus loss for it.
        b.edtPhone.getEdittext()!!.requestFocus()
        b.edtShopName.getEdittext()!!.requestFocus()   // leaving the phone field checks the number
        idle { bodies.keys.any { it.endsWith("check-tel-email") } }
        // what the address popup hands over
        model.updatePickAddress(PickAddress().apply { province = "Ha Noi"; province_id = "1"; district = "Cau Giay"; district_id = "2" })
        idle { model.isSelectPickAddress() }
        b.edtPassword.setText("Matkhau@123")
        b.edtRePassword.setText("Matkhau@123")
        // The check view is tapped after both passwords are in, and the wait below holds until the
        // model enables registering before continue is tapped.
        b.checkView.performClick()
        idle { model.isEnableRegister.value == true }
        b.tvContinue.performClick()
        idle { host.supportFragmentManager.fragments.any { it is VerifyFragment } }

        // single() fails if the create endpoint was never called. Values are URL-encoded, so
        // spaces appear as %20 and @ as %40.
        val sent = bodies.entries.single { it.key.endsWith("register-shop/create-register-shop") }.value
        assertTrue(sent, sent.contains("name=Shop%20Hoa") && sent.contains("tel=0912345678")
            && sent.contains("password=Matkhau%40123") && sent.contains("province_id=1") && sent.contains("district=Cau%20Giay"))
        // The fragment list is the failure message, to show which screens were present instead.
        assertTrue(host.supportFragmentManager.fragments.toString(), host.supportFragmentManager.fragments.any { it is VerifyFragment })
    }
}
