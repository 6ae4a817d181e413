/*
 * Tests the QR payment view model's list of bank apps. It requests deep links for an account and
 * an amount, selects the first bank, and lets another bank be picked, including after a search is
 * cleared. Setup points the server property at a MockWebServer, stores a token expiry an hour
 * ahead and builds the wallet repository on a retrofit client. The log repository gets a network
 * client that is a proxy returning null. Each test enqueues exactly one response, for the single
 * deep-link request it makes.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDService
import com.bradenex.internal.gnetwork.iktor.IBasicAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.shoplogs.constant.data.LogEventDatabase
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
import java.lang.reflect.Proxy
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
class QrPaymentViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: QrPaymentViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // A wallet session that is still valid: no token refresh before the request.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        // The log service's HTTP client is not reached in this job (nothing is logged).
        val unusedClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IClient::class.java)) { _, _, _ -> null } as IClient
        val unusedAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicAuth::class.java)) { _, _, _ -> null } as IBasicAuth
        viewModel = QrPaymentViewModel(
            WalletRepository(retrofit.create(IWalletService::class.java), retrofit.create(IShopService::class.java), app),
            LogEventRepository(LogEventDatabase.getInstance(app).logEventDao(), app, BasicIDService(app, unusedClient, unusedAuth))
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls for up to 5 seconds, idling the main looper between checks so that state updates
     * posted there are applied. It gives up silently, and the assertions then fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theBankAppsForTheQrLoadWithTheFirstPickedAndAnotherCanBePicked() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[""" +
                """{"bankCode":"VCB","appName":"VCB Digibank","bankName":"Vietcombank","deeplink":"vcb://pay?x=1"},""" +
                """{"bankCode":"TCB","appName":"Techcombank Mobile","bankName":"Techcombank","deeplink":"tcb://pay?x=1"}]}"""
        ))

        // The arguments are the account number, a bank code and the amount as a string. The test
        // checks that the first and the last reach the query string.
        viewModel.getBankDeepLink("0123456789", "970436", "170000")
        waitFor { viewModel.bankList.value.isNotEmpty() }

        // requestUrl separates the path from the query, so each can be checked on its own.
        val request = server.takeRequest().requestUrl!!
        assertEquals("/virtual-account/public/wallet/bank-deeplink", request.encodedPath)
        assertEquals("0123456789", request.queryParameter("bankAccountNo"))
        assertEquals("170000", request.queryParameter("amount"))
        // After loading, the first bank (index 0, VCB) is the current payment bank.
        assertEquals("VCB", viewModel.getCurrentBankPayment()!!.bankCode)

        // Index 1 is TCB. Picking it moves the single selected flag, leaving the flags as false,
        // true.
        viewModel.updateBankPayment(1)

        assertEquals("tcb://pay?x=1", viewModel.getCurrentBankPayment()!!.deepLink)
        assertEquals(listOf(false, true), viewModel.bankList.value.map { it.isSelected })
    }

    @Test
    fun aBankPickedForTheQrStaysPickedWhenTheSearchIsCleared() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[""" +
                """{"bankCode":"VCB","appName":"VCB Digibank","bankName":"Vietcombank","deeplink":"vcb://pay?x=1"},""" +
                """{"bankCode":"TCB","appName":"Techcombank Mobile","bankName":"Techcombank","deeplink":"tcb://pay?x=1"}]}"""
        ))
        viewModel.getBankDeepLink("0123456789", "970436", "170000")
        waitFor { viewModel.bankList.value.isNotEmpty() }
        // TCB is picked before the search, so the assertions below show that clearing the search
        // does not reset the choice to the first bank.
        viewModel.updateBankPayment(1)

        // An empty query shows the full list again. The selection made before the search must
        // survive it.
        viewModel.searchBank("")

        assertEquals("tcb://pay?x=1", viewModel.getCurrentBankPayment()!!.deepLink)
        assertEquals(listOf(false, true), viewModel.bankList.value.map { it.isSelected })
    }
}
