/*
 * Checks that the e-wallet info view model shows the owner's verified name, phone number and
 * balance. A MockWebServer dispatcher answers the profile and balance paths and returns 404 for
 * anything else. Setup initialises the app context, gives the Robolectric network internet
 * capability and builds both use cases over one repository on Dispatchers.IO. The test starts both
 * loads together and polls the main looper until both state values leave their defaults.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDService
import com.bradenex.internal.gnetwork.iktor.IBasicAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.shoplogs.constant.data.LogEventDatabase
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shopwallet.ui.main.payment.bill.data.repository.BillServicePaymentRepositoryImpl
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetBalanceEpayUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.ProfileEkycInfolUseCase
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class EwalletInfoViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: EwalletInfoViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matching uses contains, so any prefix before these paths still reaches these
            // answers, and order of arrival does not matter.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path.orEmpty().contains("api/v1/shop/profiles/show") -> MockResponse().setBody(
                    """{"success":true,"data":{"phone_numbers":[{"phone":"0912345678"}],"verification_details":{"name":{"qualified":true,"value":"NGUYEN VAN AN"}}}}"""
                )
                // The balance 1250000.9 has a fraction, and the test expects 1250000. This shows
                // the view model's Long drops the fraction instead of rounding it up.
                request.path.orEmpty().contains("api/v1/payment/wallet/balance") -> MockResponse().setBody(
                    """{"success":true,"data":{"balance":1250000.9}}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Robolectric's default network has no internet capability; the repository checks it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val repository = BillServicePaymentRepositoryImpl(BaseControllerV2(app))
        // The log service's HTTP client is not reached in this job (nothing is logged).
        val unusedClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IClient::class.java)) { _, _, _ -> null } as IClient
        val unusedAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicAuth::class.java)) { _, _, _ -> null } as IBasicAuth
        // The log repository's network client is a proxy whose every method returns null.
        viewModel = EwalletInfoViewModel(
            ProfileEkycInfolUseCase(repository, Dispatchers.IO),
            GetBalanceEpayUseCase(repository, Dispatchers.IO),
            LogEventRepository(LogEventDatabase.getInstance(app).logEventDao(), app, BasicIDService(app, unusedClient, unusedAuth))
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
    fun theWalletOwnerAndTheWholeBalanceAreShown() {
        // The two loads are independent and started back to back, and the test does not rely on
        // which finishes first.
        viewModel.getProfileInfo()
        viewModel.fetchBalance()
        // The wait ends when the name is not null and the balance is not 0. A true balance of 0
        // would make this wait run the full 5 seconds.
        waitFor { viewModel.epayInfo.value.name != null && viewModel.balance.value != 0L }

        assertEquals("NGUYEN VAN AN", viewModel.epayInfo.value.name)
        // The phone number comes from the single entry in phone_numbers.
        assertEquals("0912345678", viewModel.epayInfo.value.phone)
        assertEquals(1250000L, viewModel.balance.value)
    }
}
