/*
 * Checks that ShortcutServiceViewModel fetches the wallet balance through FancyRepository and
 * publishes it in balance. A single queued MockWebServer response answers the one balance request.
 * The test polls the main looper for up to 5 s until a value appears.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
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
class ShortcutServiceViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ShortcutServiceViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(IFancyService::class.java)
        viewModel = ShortcutServiceViewModel(FancyRepository(service))
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun theShortcutServicesShowTheWalletBalance() {
        // The queued body gives balance 820000.0.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"balance":820000.0}}"""))

        viewModel.getWalletBalance()
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.balance.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // A delta of 0.0 requires the published value to equal 820000.0 exactly.
        assertEquals(820000.0, viewModel.balance.value!!, 0.0)
        // Checked with endsWith because the request path may carry the fancy base path before the
        // balance path.
        assertEquals(true, server.takeRequest().path!!.endsWith("api/v1/payment/wallet/balance"))
    }
}
