/*
 * Tests the intent-to-state flow of AutoPaymentViewModel: sendIntent takes an AutoPaymentIntent,
 * and the result shows up as an AutoPaymentState in the content value, each new state replacing
 * the last. The dispatcher answers only the auto-payment bill path, with two bills, and returns
 * 404 for anything else. The test loads the bills, checks the account type sent, then searches
 * them by text.
 */
package com.bradenex.shopwallet.ui.main.payment

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentContract.AutoPaymentIntent
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentContract.AutoPaymentState
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoPaymentViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: AutoPaymentViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matching by prefix lets the bill path carry any query string.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().startsWith("/merchant/api/auto-payment/bill")) {
                    MockResponse().setBody(
                        """{"success":true,"data":[""" +
                            """{"customerId":"PE0001","productName":"Tiền điện","customerName":"Nguyễn An"},""" +
                            """{"customerId":"NU0002","productName":"Tiền nước","customerName":"Trần Bình"}]}"""
                    )
                } else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = AutoPaymentViewModel(
            WalletRepository(retrofit.create(IWalletService::class.java), retrofit.create(IShopService::class.java), app)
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
    fun theAutoPaymentBillsLoadAndAnAccentedSearchKeepsTheMatchingBill() {
        // The state arrives only after the network call, so the wait checks for its type.
        viewModel.sendIntent(AutoPaymentIntent.GetBillAutoPayment)
        waitFor { viewModel.content.value is AutoPaymentState.UpdateBillAutoPayment }
        val loaded = viewModel.content.value as AutoPaymentState.UpdateBillAutoPayment
        // Bills keep the order the server sent them in.
        assertEquals(listOf("PE0001", "NU0002"), loaded.list.map { it.customerId })
        // The bill request sends accountType=3 as a query parameter.
        assertEquals("3", server.takeRequest().requestUrl!!.queryParameter("accountType"))

        // The dispatcher never filters, so only the view model can narrow the result. "Nước"
        // differs from the text in "Tiền nước" only in case, so the match must ignore case; no
        // other product name, customer name or id contains it.
        viewModel.sendIntent(AutoPaymentIntent.SearchBill("Nước"))
        waitFor { viewModel.content.value is AutoPaymentState.SearchBillAutoPayment }
        val found = viewModel.content.value as AutoPaymentState.SearchBillAutoPayment
        // Only NU0002 remains in the search state.
        assertEquals(listOf("NU0002"), found.list.map { it.customerId })
    }
}
