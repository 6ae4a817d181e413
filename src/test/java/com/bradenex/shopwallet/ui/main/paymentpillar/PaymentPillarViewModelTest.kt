/*
 * Tests the pillar payment view model paying with a smart OTP. It loads the prepaid summary for a
 * package list, then sends one payment that carries the OTP header, the debt bills and the paid
 * orders. Two responses are enqueued in call order, the summary and then an empty success for the
 * payment, and takeRequest reads the requests back in that same order. Setup points the server
 * property at a MockWebServer, initialises the app context and both preference stores, stores a
 * token expiry an hour ahead, and builds the fancy, wallet and shop repositories on retrofit
 * clients.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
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
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences

@RunWith(RobolectricTestRunner::class)
class PaymentPillarViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: PaymentPillarViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        GHTKSharePreferences.init(app)
        SOtpSharePreferences.init(app)
        // The expiry is in epoch milliseconds, 3,600,000 ms (one hour) from now.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val fancy = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, app)
            .create(IFancyService::class.java)
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = PaymentPillarViewModel(
            FancyRepository(fancy),
            WalletRepository(wallet.create(IWalletService::class.java), wallet.create(IShopService::class.java), app),
            ShopRepository(wallet.create(IShopService::class.java), app)
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePostOfficeDebtsOfTheOrdersArePaidWithTheSmartOtp() {
        // The debt bill B7 owes 45000 and its amount is "0". The payment body below must send
        // 45000 for it.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"paid_debt_bill":[{"bill_id":"B7","code":"NO-7","debt_money":"45000","amount":"0"}],""" +
                """"paid_order":[{"order":"S1.A1","amount":"30000"}],"unpaid_bill_amount":"45000"}}"""
        ))
        // This answers the payment call. Its data is empty, and the test checks only the done
        // flag.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))

        viewModel.setPackageList(listOf("S1.A1"))
        waitFor { viewModel.mPrepaidModel.value != null }
        // takeRequest returns requests in arrival order, so this is the prepaid call made by
        // setPackageList.
        assertTrue(server.takeRequest().path!!.contains("api/v1/payment/get-prepaid"))

        // The string is the OTP, and the request below must carry it as the x-sotp header.
        viewModel.paymentPillar(RuntimeEnvironment.getApplication(), "246810")
        // The wait ends on any value, true or false. The final assertion then requires true.
        waitFor { viewModel.isDonePayment.value != null }

        val pay = server.takeRequest()
        assertTrue(pay.path!!.endsWith("api/v1/payment/payment-paid"))
        assertEquals("246810", pay.getHeader("x-sotp"))
        val body = pay.body.readUtf8()
        // Each debt bill is paid in full: its amount is its debt.
        assertTrue(body, body.contains("\"bill_id\":\"B7\"") && body.contains("\"amount\":\"45000\""))
        // The paid orders from the summary are sent back in the payment, starting with S1.A1.
        assertTrue(body, body.contains("\"paid_orders\":[{\"order\":\"S1.A1\""))
        assertEquals(true, viewModel.isDonePayment.value)
    }
}
