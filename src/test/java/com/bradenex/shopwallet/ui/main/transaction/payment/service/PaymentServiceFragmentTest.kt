package com.bradenex.shopwallet.ui.main.transaction.payment.service

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

/** The service payment screen serves the e-wallet's login request with the shop's wallet login. */
@RunWith(RobolectricTestRunner::class)
class PaymentServiceFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/wallet/v1/shop/login" -> MockResponse().setBody(
                    """{"success":true,"data":{"user_id":"42","access_token":"tk-3","refresh_token":"rf-3","expired_time":3600}}""")
                else -> MockResponse().setResponseCode(404)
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
            EKycNavigateController.getInstance().setEKycNavigateApi(null)
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theWalletLoginIsHandedToTheEwalletAsItsToken() {
        // the wallet's Hilt container activity hosts the screen: Hilt injects it and builds its view model
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val fragment = PaymentServiceFragment.newInstance("mobile_card", "")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment, EKycNavigateController.getInstance().geteKycNavigateApi())

        var token: JSONObject? = null
        fragment.loginEpay(object : OnLoadDataCompleted<JSONObject> {
            override fun onFinish(result: JSONObject) {
                token = result
            }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (token == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val data = token!!.getJSONObject("data")
        assertEquals("tk-3", data.getString("accessToken"))
        assertEquals("rf-3", data.getString("refreshToken"))
        assertEquals(42L, data.getLong("userId"))
    }
}
