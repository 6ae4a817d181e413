/*
 * Opens ContainerActivity the way the main screen does, so it hosts TransactionFragment with the
 * payment type, and finds the PaymentServiceFragment nested inside it. The first test checks that
 * the fragment registered itself as the EKycNavigateController's navigate API. It then checks that
 * loginEpay hands the shop login's tokens and user id to the callback. The second test answers the
 * login without a user id and expects onError with code 400. The dispatcher answers only the
 * shop-login path and sends 404 for everything else.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.main.transaction.TransactionFragment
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
    /**
     * Nullable, so tearDown skips the lifecycle calls when a test failed before the activity was
     * built.
     */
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
        // The finally block clears the controller, the property and the server even if stopping or
        // destroying the activity throws.
        try {
            // Walks the activity back through pause, stop and destroy, in lifecycle order.
            host?.pause()?.stop()?.destroy()
        } finally {
            // Clears the navigate API the fragment registered on the controller instance, so it is
            // not left holding this test's fragment.
            EKycNavigateController.getInstance().setEKycNavigateApi(null)
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theWalletLoginIsHandedToTheEwalletAsItsToken() {
        // opened as the main screen's top-up receiver opens it: the wallet's container with the transaction screen,
        // whose payment type shows the service payment screen
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.TRANSACTION_FRAGMENT)
            .putExtra(ParameterField.TRANSACTION_TYPE, TransactionType.PAYMENT)
            .putExtra(ParameterField.SERVICE_TYPE, "mobile_card")
        // setup() takes the activity through create, start, resume and visible with the intent's
        // extras.
        host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        // Runs fragment transactions and other work posted to the main looper during setup, so the
        // nested fragments exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val transaction = host!!.get().supportFragmentManager.findFragmentById(R.id.main_frame) as TransactionFragment
        // single() fails the test if there is no service payment fragment, or more than one, among
        // the transaction screen's children.
        val fragment = transaction.childFragmentManager.fragments.filterIsInstance<PaymentServiceFragment>().single()
        // An identity check: the controller must hold this exact fragment, not an equal one.
        assertSame(fragment, EKycNavigateController.getInstance().geteKycNavigateApi())

        var token: JSONObject? = null
        fragment.loginEpay(object : OnLoadDataCompleted<JSONObject> {
            override fun onFinish(result: JSONObject) {
                token = result
            }
        })
        // Polls up to 5 s, idling the main looper so the callback can run, then leaves a timeout
        // to the token!! below.
        val deadline = System.currentTimeMillis() + 5000
        while (token == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The login's snake_case fields are expected back as camelCase: access_token becomes
        // accessToken, refresh_token becomes refreshToken, and user_id "42" becomes userId.
        val data = token!!.getJSONObject("data")
        assertEquals("tk-3", data.getString("accessToken"))
        assertEquals("rf-3", data.getString("refreshToken"))
        // org.json's getLong reads 42 whether it is stored as a number or as the string "42".
        assertEquals(42L, data.getLong("userId"))
    }

    @Test
    fun aWalletLoginWhoseTokenCannotBeBuiltIsReportedToTheEwallet() {
        // the login answers without a user id, so no token can be built from it
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/wallet/v1/shop/login" -> MockResponse().setBody(
                    """{"success":true,"data":{"access_token":"tk-3","refresh_token":"rf-3","expired_time":3600}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.TRANSACTION_FRAGMENT)
            .putExtra(ParameterField.TRANSACTION_TYPE, TransactionType.PAYMENT)
            .putExtra(ParameterField.SERVICE_TYPE, "mobile_card")
        host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val transaction = host!!.get().supportFragmentManager.findFragmentById(R.id.main_frame) as TransactionFragment
        val fragment = transaction.childFragmentManager.fragments.filterIsInstance<PaymentServiceFragment>().single()

        var reportedCode: Int? = null
        fragment.loginEpay(object : OnLoadDataCompleted<JSONObject> {
            // Left empty: this case expects the error path, so a success leaves reportedCode null
            // and the 400 assertion fails.
            override fun onFinish(result: JSONObject) {
            }

            override fun onError(errorCode: Int, message: String?) {
                reportedCode = errorCode
            }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (reportedCode == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Without a user id no token can be built, and the fragment is expected to report code
        // 400.
        assertEquals(400, reportedCode)
    }
}
