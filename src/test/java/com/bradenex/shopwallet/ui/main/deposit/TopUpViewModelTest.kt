/*
 * Tests TopUpViewModel against a local MockWebServer through the real WalletRepository and
 * Retrofit stack, so each case checks both the HTTP request the view model sends and the value it
 * sets from the JSON answer. Setup builds the service chain fresh for every test. Each test queues
 * its answers, sets the bank and amount, calls topUp or setTopUpValue, then polls with waitFor
 * until the awaited value appears. The cases cover a linked bank that needs an OTP, the separate
 * tpb path with its redirect, a refused top-up, and the fee resetting to zero.
 */
package com.bradenex.shopwallet.ui.main.deposit

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: TopUpViewModel

    @Before
    fun setUp() {
        server.start()
        // The server URL property is set before getRetrofit builds the client, and tearDown clears
        // it so this server's port does not carry into the next test in the same JVM.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // A wallet session that is still valid: no token refresh before the top-up request.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        // Both service interfaces come from one Retrofit instance; whatever host is passed here,
        // the tests read every request back from the local server.
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        val repository = WalletRepository(
            retrofit.create(IWalletService::class.java),
            retrofit.create(IShopService::class.java),
            app
        )
        viewModel = TopUpViewModel(app, repository)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Builds a BankModel with just an id and a code set: the id ends up as linkAccountId in the
     * request body, and the code decides which verify endpoint is used.
     */
    private fun bank(id: String, code: String) = BankModel().apply {
        this.id = id
        this.code = code
    }

    /**
     * Polls until done returns true or 5000 ms pass, idling the Robolectric main looper each round
     * so values posted from background network threads are delivered, then sleeping 10 ms. On
     * timeout it returns quietly, and the assertion that follows is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun topUpFromALinkedBankSendsTheAmountAndAccountAndAsksForTheOtp() {
        // One queued answer serves the single verify call; isNeedOtp true with a transactionId is
        // the answer that fills confirmTopUp.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"isNeedOtp":true,"transactionId":555}}"""))
        viewModel.bankInfo = bank("77", "vcb")
        viewModel.money = 100000

        viewModel.topUp()
        waitFor { viewModel.confirmTopUp.value != null }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/finance/partner/topup/verify", request.path)
        // The body is JSON: amount 100000 as a number, linkAccountId taken from the bank's id "77"
        // rather than its code, and a fixed content text.
        val body = JSONObject(request.body.readUtf8())
        assertEquals(100000L, body.getLong("amount"))
        assertEquals("77", body.getString("linkAccountId"))
        assertEquals("Nạp tiền", body.getString("content"))
        val confirm = viewModel.confirmTopUp.value!!
        assertTrue(confirm.isNeedOtp)
        assertEquals(555L, confirm.transactionId)
    }

    @Test
    fun aTpbBankGoesThroughItsOwnPathAndARedirectOpensTheBankPage() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"redirectUrl":"https://bank.example/pay"}}"""))
        viewModel.bankInfo = bank("8", "TPB")
        viewModel.money = 50000

        viewModel.topUp()
        waitFor { viewModel.redirectUrl.value != null }

        assertEquals("/finance/partner/tpb/topup/verify", server.takeRequest().path)
        assertEquals("https://bank.example/pay", viewModel.redirectUrl.value)
        assertNull(viewModel.confirmTopUp.value)
    }

    @Test
    fun aRefusedTopUpShowsTheServerMessageWithTheSupportChat() {
        // A success false envelope with status 400: its message is expected in messageWithChats
        // word for word, and no confirmation is produced.
        server.enqueue(MockResponse().setBody("""{"success":false,"status":400,"message":"Số dư ngân hàng không đủ"}"""))
        viewModel.bankInfo = bank("77", "vcb")
        viewModel.money = 100000

        viewModel.topUp()
        waitFor { viewModel.messageWithChats.value != null }

        assertEquals("Số dư ngân hàng không đủ", viewModel.messageWithChats.value)
        assertNull(viewModel.confirmTopUp.value)
    }

    @Test
    fun clearingTheAmountShowsNoFee() {
        // The fee endpoint answers with a bare number in data; setTopUpValue(150000) sends the
        // amount as the amount query parameter, and the answer 1100 lands in fee.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":1100}"""))
        viewModel.setTopUpValue(150000)
        // Any nonzero fee is taken as the sign that the fee answer has arrived.
        waitFor { viewModel.fee != 0L }
        assertEquals("150000", server.takeRequest().requestUrl!!.queryParameter("amount"))
        assertEquals(1100L, viewModel.fee)

        // No answer is queued and no waitFor follows, so clearing the amount to 0 must reset fee
        // and the formatted feeValue within the call itself, without asking the server.
        viewModel.setTopUpValue(0)

        assertEquals("0 đ", viewModel.feeValue.get())
        assertEquals(0L, viewModel.fee)
    }
}
