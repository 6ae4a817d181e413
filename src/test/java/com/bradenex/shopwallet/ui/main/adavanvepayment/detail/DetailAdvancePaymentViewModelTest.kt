/*
 * Tests DetailAdvancePaymentViewModel loading one advance-payment transaction from a mock server
 * and turning it into screen state. Setup publishes the server address, initialises
 * GchatApplicationContext, stores a token expiry an hour ahead and builds a PaymentRepository from
 * a wallet-domain Retrofit instance. The single test queues one detail response, calls
 * getDetailTransaction and waits for transactionFailed to be set. It then checks the request path,
 * the loan code, the payment option and the formatted title/name rows.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IPaymentService
import com.bradenex.shopservice.data.repository.impl.PaymentRepository
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailAdvancePaymentViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: DetailAdvancePaymentViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // 3_600_000 ms puts the stored expiry one hour past now, the same value the other wallet
        // view-model tests store before building their repositories.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = DetailAdvancePaymentViewModel(PaymentRepository(retrofit.create(IPaymentService::class.java)))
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
    fun aWaitingAdvanceShowsItsDetailAndOffersPayment() {
        // The period has status 1 with the whole 550000 still unpaid, and the test expects the
        // payment option to be shown for it.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{""" +
                """"userPeriod":{"periodTransCode":"GD01","amount":550000,"dueDate":"20/12/2026","status":"Chờ thanh toán","statusId":1},""" +
                """"packageLoanInfo":{"loanCode":"UT01","packageLoan":"Gói 7 ngày","loanAt":"13/12/2026","fee":5000,"realAmount":500000,""" +
                """"bankReceiveMoney":"VCB","accountName":"NGUYEN AN","paid":0,"unpaid":550000,"dueDate":"20/12/2026"}}}"""
        ))

        viewModel.getDetailTransaction("GD01")
        // transactionFailed is set on success too (to false), so its first value marks the end of
        // the load.
        waitFor { viewModel.transactionFailed.value != null }

        // The transaction code is appended to the path after the loan-transaction-info endpoint.
        assertEquals("/loan/api/external/v1/loan-transaction-info/GD01", server.takeRequest().path)
        assertEquals("GD01", viewModel.transCode)
        assertEquals("UT01", viewModel.loanCode.value)
        assertEquals(true, viewModel.isShowPayment.value)
        assertEquals(false, viewModel.transactionFailed.value)
        val transaction = viewModel.transactionInfoList.value!!
        // Rows are found by their titles. The code row is expected to carry a "GD " prefix, and
        // the receiving-account row joins bank and account name with a newline: "VCB" + "\n" +
        // "NGUYEN AN".
        assertEquals("GD GD01", transaction.first { it.title == "Mã giao dịch" }.name)
        assertEquals("VCB\nNGUYEN AN", transaction.first { it.title == "TKNH nhận tiền" }.name)
        assertEquals("Gói 7 ngày", viewModel.advanceInfoList.value!!.first { it.title == "Gói tiền ứng" }.name)
    }
}
