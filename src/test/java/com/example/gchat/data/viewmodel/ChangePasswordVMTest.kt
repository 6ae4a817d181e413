/*
 * Runs ChangePasswordVM over a real ChangePasswordRepositoryImpl and BaseControllerV2 against a
 * MockWebServer, with a stub view that records every callback as a string in shown. The first test
 * sends two changes whose queued replies are a success and a failure, and it checks the request's
 * endpoint and encoded fields. The second feeds four invalid forms and checks that a different
 * rule rejects each, in the order the rules stand, with no request sent. Setup starts the server,
 * sets the URL property, initialises the app context and fakes an internet-capable network before
 * building the view model.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.gchat.data.repository.ChangePasswordRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Changing the password: the form's rules are checked in order before anything is sent, and a
 * valid change goes to the server.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordVMTest {
    private val server = MockWebServer()
    /**
     * Entries take the form "success", "fail:<message>" or "<FieldType>:<message>", so one list
     * shows both the order and the kind of every outcome.
     */
    private val shown = mutableListOf<String>()

    /**
     * changeSuccess, changeFail and showException record into shown; every other member does
     * nothing, and isScreenAlive always reports true.
     */
    private val view = object : IChangePasswordView {
        override fun changeSuccess() { shown.add("success") }
        override fun changeFail(msg: String) { shown.add("fail:$msg") }
        override fun showException(msg: String, type: FieldType) { shown.add("$type:$msg") }
        override fun doViewCreated(view: View) {}
        override fun isScreenAlive(): Boolean = true
        override fun showKeyBroad(viewFocus: View?) {}
        override fun showDialogFragment(dialogFragment: DialogFragment?) {}
        override fun showLoadingView() {}
        override fun hideLoadingView() {}
        override fun changeColorStatusBar(resColor: Int) {}
        override fun addFragment(fragment: Fragment) {}
        override fun replaceFragment(fragment: Fragment) {}
        override fun back() {}
        override fun showProgressDialog() {}
        override fun showProgressDialog(isCancelable: Boolean) {}
        override fun dismissProgressDialog() {}
    }

    private lateinit var viewModel: ChangePasswordVM

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Built directly rather than from Koin, so the test fixes which repository and controller
        // are used.
        viewModel = ChangePasswordVM(ChangePasswordRepositoryImpl(BaseControllerV2(app)))
        viewModel.mainView = view
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun validChangeIsSentAndItsAnswerShown() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Mật khẩu cũ không đúng"}"""))

        viewModel.changePassword("Old#pass1", "New#pass22", "New#pass22")
        // The second change is made only after the first answer is recorded, so the two queued
        // replies line up with the two calls in order.
        runUntil { shown.isNotEmpty() }
        // Taking the request here means the assertions below look at the valid change, not at the
        // wrong-password one.
        val request = server.takeRequest()
        viewModel.changePassword("Wrong#pass1", "New#pass22", "New#pass22")
        runUntil { shown.size > 1 }

        assertEquals("/admin/users/requestChangePassword/", request.path!!.substringBefore('?'))
        // Path and body are joined so the fields are found whether they travel in the query or in
        // the body; '#' appears URL-encoded as %23.
        val sent = request.body.readUtf8() + request.path
        assertTrue(sent.contains("old_password=Old%23pass1"))
        assertTrue(sent.contains("new_password=New%23pass22"))
        assertEquals(listOf("success", "fail:Mật khẩu cũ không đúng"), shown)
    }

    @Test
    fun formRulesStopTheChangeBeforeItIsSent() {
        // Each call trips a different rule: an empty old password, a new password equal to the old
        // one, a confirmation that differs from the new one, and a new password with no capitals,
        // digits or special characters.
        viewModel.changePassword("", "New#pass22", "New#pass22")
        viewModel.changePassword("Same#pass1", "Same#pass1", "Same#pass1")
        viewModel.changePassword("Old#pass1", "New#pass22", "New#pass23")
        viewModel.changePassword("Old#pass1", "newpassword", "newpassword")

        // The FieldType prefix shows which field each rule flags; the last message ends with a
        // space, which must match exactly.
        assertEquals(
            listOf(
                "NONE:Hãy nhập đầy đủ thông tin!",
                "NEW:Mật khẩu mới không trùng với mật khẩu cũ!",
                "CONFIRM:Mật khẩu mới và xác thực mật khẩu mới không khớp nhau!",
                "NEW:Mật khẩu mới ít nhất 8 kí tự chứa: kí tự in hoa, thường, số và kí tự đậc biệt "
            ),
            shown
        )
        // Zero requests means every rule is checked before anything is sent.
        assertEquals(0, server.requestCount)
    }
}
