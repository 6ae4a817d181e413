/*
 * Takes LoginMkpFragment through its two steps against a mock server that answers mp-shop
 * check-info and mp-shop login. The marketplace is picked through the view model. Submitting the
 * phone runs check-info and moves stepLogin to STEP_LOGIN. A second submit with the password runs
 * login and passes a LoginShopMkpModel to the callback. bodies keeps requests in arrival order,
 * which lets the assertions check that check-info came first and login second.
 */
package com.bradenex.glogin.ui.loginmkp

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bradenex.glogin.GloginHost
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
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
 * A marketplace shop logs in: it picks its marketplace, the phone is checked with the server, and a
 * shop that already has its password logs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginMkpFragmentTest {
    private val server = MockWebServer()
    /**
     * Each entry is the path and the body joined by a space, in arrival order; the test reads
     * indexes 0 and 1.
     */
    private val bodies = mutableListOf<String>()
    private var host: ActivityController<EcomActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies += request.path + " " + request.body.readUtf8()
                return when {
                    request.path!!.endsWith("/api/v1/mp-shop/check-info") -> MockResponse().setBody(
                        """{"success":true,"data":{"username":"0912345678","changed_pass":1,"marketplace":"shopee"}}""")
                    request.path!!.endsWith("/api/v1/mp-shop/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"access_token":"tok","shop":{"id":"9","code":"MP9","name":"Shop Sàn","tel":"0912345678","marketplace":"shopee"}}}""")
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
     * Each round moves the main looper clock forward 100 ms, so delayed posts fire as well as ones
     * already due. After 10 seconds it gives up without error.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aShopWithItsPasswordLogsInOnItsMarketplace() {
        var loggedIn: LoginShopMkpModel? = null
        host = GloginHost.launch()
        val fragment = LoginMkpFragment.newInstance { success, model -> if (success) loggedIn = model }
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[LoginMkpViewModel::class.java]

        // Picks the marketplace by its key from the view model's list. first throws if no entry
        // has that key.
        model.selectApp(model.getListApps.first { it.key == "shopee" })
        fragment.dataBinding.edtPhone.setText("0912345678")
        fragment.dataBinding.btLogin.performClick()
        // The check-info reply must move the screen to the password step before the same button is
        // pressed again.
        waitFor { model.stepLogin.value == LoginMkpViewModel.Companion.StatusScreenLoginMKP.STEP_LOGIN }

        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.btLogin.performClick()
        waitFor { loggedIn != null }

        assertEquals("MP9", loggedIn!!.shopCode)
        // The model must carry the typed password back to the caller.
        assertEquals("Matkhau@123", loggedIn!!.pass)
        assertTrue(bodies[0], bodies[0].contains("/api/v1/mp-shop/check-info") && bodies[0].contains("marketplace=shopee"))
        // The login body, the second request, must send the phone as username.
        assertTrue(bodies[1], bodies[1].contains("/api/v1/mp-shop/login") && bodies[1].contains("username=0912345678"))
    }
}
