/*
 * Drives WalletVerifyViewModel's bank loading against a mock server that answers by path: the bank
 * list and the linked-account list get fixed JSON, and anything else gets a 404. Setup publishes
 * the server address, initialises GchatApplicationContext, stores a future token expiry and builds
 * all four repositories from one wallet-domain Retrofit instance. The test waits until both the
 * linked bank and a selected bank have appeared. It then checks that the linked bank is the one
 * marked selected and that the view model reports it as verified.
 */
package com.bradenex.shopwallet.ui.ekyc.main

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IStorageService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import com.bradenex.shopservice.data.repository.impl.StorageRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletVerifyViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: WalletVerifyViewModel

    @Before
    fun setUp() {
        // A dispatcher is used instead of a queue, so each request gets its answer whatever order
        // it arrives in. Paths are matched by prefix, so query strings do not matter.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path.orEmpty().startsWith("/finance/bank/list") -> MockResponse().setBody(
                    """{"success":true,"data":[{"id":"1","code":"VCB","name":"Vietcombank"},{"id":"2","code":"TCB","name":"Techcombank"}]}"""
                )
                // The only linked account uses bank code TCB, which is the second entry of the
                // bank list.
                request.path.orEmpty().startsWith("/finance/link-account/list") -> MockResponse().setBody(
                    """{"success":true,"data":[{"id":"L1","bankAccountNo":"1903","bankEntity":{"code":"TCB","name":"Techcombank","status":1}}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised before any repository or the view model is built.
        GchatApplicationContext.init(app)
        // A wallet session that is still valid: no token refresh before the requests.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        // One Retrofit instance creates every service interface. IShopService is created twice,
        // once for each repository that takes it.
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = WalletVerifyViewModel(
            WalletRepository(retrofit.create(IWalletService::class.java), retrofit.create(IShopService::class.java), app),
            ShopRepository(retrofit.create(IShopService::class.java), app),
            FancyRepository(retrofit.create(IFancyService::class.java)),
            StorageRepository(retrofit.create(IStorageService::class.java)),
            app
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls the condition while idling the main looper every 10 ms and stops after 5 seconds. It
     * does not fail on timeout; the later assertions do.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theBanksToActivateWithLoadAndTheLinkedBankIsPickedAsVerified() {
        viewModel.getListBank()
        // The wait covers both conditions, so the assertions run only after the linked account and
        // the selection have both been applied.
        waitFor { viewModel.bankLinked.value != null && viewModel.getLiveBank().value.orEmpty().any { it.isSelected } }

        val banks = viewModel.getLiveBank().value!!
        assertEquals(listOf("VCB", "TCB"), banks.map { it.code })
        // VCB stays unselected, while TCB, matching the linked account's bankEntity code, is
        // selected.
        assertEquals(listOf(false, true), banks.map { it.isSelected })
        assertTrue(banks[1].isLinked)
        assertTrue(viewModel.isVerifyBank.get())
    }
}
