/*
 * Tests LinkedBankBranchViewModel logging into the wallet and then listing linked banks, against a
 * mock server fed two queued responses in call order. Setup publishes the server address,
 * initialises GchatApplicationContext, stores a future token expiry and builds WalletRepository
 * and ShopRepository from one wallet-domain Retrofit instance. The test expects the login to hit
 * the shop login endpoint and expose the returned access token. It then expects the list call to
 * keep only accounts with defaultBank 1.
 */
package com.bradenex.shopwallet.ui.main.bank.linked

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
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
class LinkedBankBranchViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: LinkedBankBranchViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = LinkedBankBranchViewModel(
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
    fun afterTheWalletLoginOnlyTheDefaultLinkedBanksAreListed() {
        // Queued responses are served strictly in order, so loginWallet must make the first
        // request and getListLinkedBank the second. Any extra request in between would receive the
        // wrong body.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"access_token":"tk-2","expired_time":3600}}"""))
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"L1","bankCode":"VCB","defaultBank":1},{"id":"L2","bankCode":"TCB","defaultBank":0}]}"""))

        viewModel.loginWallet()
        waitFor { viewModel.getShopModel().value != null }
        // takeRequest returns requests in the order they were received, so this one is the login
        // request.
        assertEquals("/api/wallet/v1/shop/login", server.takeRequest().path)
        assertEquals("tk-2", viewModel.getShopModel().value!!.accessToken)

        // Called only after the login has finished, because the queue order depends on it.
        viewModel.getListLinkedBank()
        waitFor { viewModel.getListBank().value != null }
        assertEquals("/finance/link-account/list", server.takeRequest().path)
        // L2 has defaultBank 0 and is left out, so only L1, with defaultBank 1, remains.
        assertEquals(listOf("L1"), viewModel.getListBank().value!!.map { it.id })
    }
}
