/*
 * Logs a shop in through LoginFragment against a mock server that answers auth/check with one shop
 * and auth/login with a token. The callback given to LoginFragment.newInstance receives the
 * resulting LoginModel. The first test follows check and then login, checking the model, the login
 * form and the saved last user. The second swaps the dispatcher for an empty shop list and expects
 * LOGIN_ERROR after one request. The third taps the biometric button for a phone that has no saved
 * password and expects a dialog and no request.
 */
package com.bradenex.glogin.ui.login

import android.os.Looper
import com.bradenex.glogin.GloginHost
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.model.login.LoginModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.obtenia.ghtk_pro.activities.EcomActivity

/** A shop logs in with its phone and password on the login screen (the server checks the account, then logs it in). */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val server = MockWebServer()
    /**
     * Keyed by path with its query string removed, so a path called twice keeps only its last
     * body.
     */
    private val requests = mutableMapOf<String, String>()
    private var host: ActivityController<EcomActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests[path.substringBefore('?')] = request.body.readUtf8()
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","shop_code":"S123","shop_id":"77"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            // This runs inside try so that the property and the server are still cleared if the
            // activity teardown throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * commitNow adds the fragment to android.R.id.content at once, so its dataBinding can be used
     * as soon as this returns.
     */
    private fun openLogin(onLogin: (Boolean, LoginModel?) -> Unit): LoginFragment {
        host = GloginHost.launch()
        val fragment = LoginFragment.newInstance(onLogin)
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Polls for up to 10 seconds, idling the main looper between checks so that posted results get
     * delivered. If the deadline passes, it returns without error and the assertions that follow
     * fail instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun phoneAndPasswordLogTheShopIn() {
        var loggedIn: LoginModel? = null
        // Only a successful callback sets loggedIn, so the wait below ends on a success only.
        val fragment = openLogin { success, model -> if (success) loggedIn = model }

        fragment.dataBinding.edtPhone.setText("0912345678")
        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.tvLogin.performClick()
        waitFor { loggedIn != null }

        assertEquals("jwt-abc", loggedIn!!.jwt)
        assertEquals("S123", loggedIn!!.shopCode)
        assertEquals("Shop Hoa", loggedIn!!.shopName)
        assertEquals("0912345678", loggedIn!!.username)
        val login = requests.entries.single { it.key.endsWith("/auth/login") }.value
        // The login body must carry the typed phone and is_pro=1, which matches is_pro 1 in the
        // check reply.
        assertTrue(login, login.contains("username=0912345678") && login.contains("is_pro=1"))
        // The phone is kept for the next visit of the login screen.
        assertEquals("0912345678", SharedPrefGChat.getLastUser())
    }

    @Test
    fun anAccountWithoutShopsIsRefused() {
        // The dispatcher is replaced before the fragment opens, so every request, including the
        // check, gets an empty data list.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"success":true,"data":[]}""")
        }
        var loggedIn: LoginModel? = null
        // The model is stored whatever the success flag is, so assertNull fails if any callback
        // carries a model.
        val fragment = openLogin { _, model -> loggedIn = model }

        fragment.dataBinding.edtPhone.setText("0912345678")
        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.tvLogin.performClick()
        // The wait needs both conditions: the request must have been served and the view model
        // must have posted an action.
        waitFor { server.requestCount >= 1 && fragment.mViewModelForTest().getActionLoginCallback().value != null }

        assertEquals(ActionLogin.LOGIN_ERROR.value, fragment.mViewModelForTest().getActionLoginCallback().value)
        assertNull(loggedIn)
        // Exactly one request went out, so with no shops the login call never followed the check.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun theQuickLogInOfAPhoneWithNoSavedPasswordIsExplainedAndSendsNothing() {
        var loggedIn: LoginModel? = null
        val fragment = openLogin { _, model -> loggedIn = model }

        fragment.dataBinding.edtPhone.setText("0987000111")
        // A phone is typed but no password, and the biometric button is tapped.
        fragment.dataBinding.ivBiometric.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        val texts = mutableListOf<String>()
        // Walks the dialog's view tree depth-first and collects the text of every TextView, so the
        // check does not depend on any view id.
        fun collect(view: android.view.View) {
            if (view is android.widget.TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("Chưa thiết lập đăng nhập") })
        // The password field is still empty, so no saved password was filled in.
        assertEquals("", fragment.dataBinding.edtPassword.text.toString())
        assertNull(loggedIn)
        // Zero requests means the quick log-in never reached the server.
        assertEquals(0, server.requestCount)
    }

    /**
     * Gets the LoginViewModel from the fragment's own ViewModel store, so it is the same instance
     * the fragment uses when it obtains its view model this way.
     */
    private fun LoginFragment.mViewModelForTest(): LoginViewModel =
        androidx.lifecycle.ViewModelProvider(this)[LoginViewModel::class.java]
}
