/*
 * Drives WithdrawV2ViewModel through a withdrawal to the shop's main bank account against a
 * MockWebServer. The dispatcher answers by path and records each request body per path. start
 * loads the bank accounts and the shop info; the test then sets an amount, enables the button and
 * verifies a PIN. It checks that the verify body targets the main account and that confirm uses
 * the id returned by verify together with the PIN. The repositories are built on two retrofits,
 * wallet and shop gateway.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopGatewayService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.ShopGatewayRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences

@RunWith(RobolectricTestRunner::class)
class WithdrawV2ViewModelTest {
    private val server = MockWebServer()
    private val bodies = ConcurrentHashMap<String, String>()
    private lateinit var viewModel: WithdrawV2ViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty().substringBefore('?')
                // Records only the body, keyed by path without query; the confirm and verify
                // assertions read these.
                bodies[path] = request.body.readUtf8()
                return MockResponse().setBody(when (path) {
                    "/finance/transfer-bank/shop/bank-accounts" -> """{"success":true,"data":[""" +
                        """{"bankAccount":"111","mainAccountType":0,"linkAccountId":5},""" +
                        """{"bankAccount":"0011223344","bankAccountName":"NGUYEN AN","bankName":"Vietcombank","bankCode":"VCB","mainAccountType":2}]}"""
                    "/shop/api/v1/shop/info" -> """{"success":true,"data":{"shop":{"name":"Shop An"}}}"""
                    "/finance/transfer-bank/shop/verify/v2" -> """{"success":true,"data":"9001"}"""
                    "/finance/transfer-bank/shop/confirm" -> """{"success":true,"data":{"balance":400000,"accTransId":77}}"""
                    else -> """{"success":true,"data":1}"""
                })
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        GHTKSharePreferences.init(app)
        SOtpSharePreferences.init(app)
        // Token expiry set one hour ahead (now plus 3,600,000 ms).
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        val gateway = ServiceFactory().getRetrofit("https://gateway-api.example/", DomainType.DOMAIN_SHOP_GATEWAY, false, app)
        viewModel = WithdrawV2ViewModel(
            ShopGatewayRepository(gateway.create(IShopGatewayService::class.java)),
            WalletRepository(wallet.create(IWalletService::class.java), wallet.create(IShopService::class.java), app),
            app
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls for up to 5 s, idling the main looper so LiveData updates land; a timeout is left to
     * the assertions.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aWithdrawToTheMainBankAccountIsVerifiedThenConfirmedWithTheSmartOtp() {
        viewModel.start()
        // Also waits for the shop-info request, so both startup loads have been sent before the
        // withdrawal.
        waitFor { viewModel.bankSelectionModel.value != null && bodies.containsKey("/shop/api/v1/shop/info") }
        assertEquals("0011223344", viewModel.bankSelectionModel.value!!.toBankAccount)

        // The amount is set on the property directly, and checkEnableWithdrawButton is called
        // before the button state is read.
        viewModel.withDrawValue = 500000
        viewModel.checkEnableWithdrawButton()
        assertTrue(viewModel.activeWithdrawButton.get())
        viewModel.verifyPinCode("135790")
        waitFor { viewModel.getConfirmSuccess().value != null }

        // Verify sends JSON with the amount, the selected account's number and bank code, and
        // ewalletAccountType.
        val verify = JSONObject(bodies["/finance/transfer-bank/shop/verify/v2"]!!)
        assertEquals(500000L, verify.getLong("amount"))
        assertEquals("0011223344", verify.getString("toBankAccount"))
        assertEquals("VCB", verify.getString("toBankCode"))
        assertEquals(3, verify.getInt("ewalletAccountType"))
        val confirm = bodies["/finance/transfer-bank/shop/confirm"]!!
        // Confirm must pair withdrawTransId 9001 from verify with the PIN as otp; the body itself
        // is the failure message.
        assertTrue(confirm, confirm.contains("withdrawTransId=9001") && confirm.contains("otp=135790"))
        assertEquals(77L, viewModel.getConfirmSuccess().value!!.accTransId)
    }
}
