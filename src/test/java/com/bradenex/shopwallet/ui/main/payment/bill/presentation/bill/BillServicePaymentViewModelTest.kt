/*
 * Drives the bill payment view model end to end against one MockWebServer whose dispatcher answers
 * by path prefix: debt bills, a package list, unpaid fee orders and the payment-method QR, with
 * 404 for anything else. Setup builds every use case over one repository on Dispatchers.IO, and
 * builds the wallet, payment and log repositories on a retrofit client. The fee-order and
 * payment-method handlers store the request bodies in fields so the tests can check what the view
 * model sent. Each test calls getBillAndOrder first and polls with waitFor until both lists fill,
 * because loading runs off the test thread.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import com.bradenex.shopservice.data.remote.services.IPaymentService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.PaymentRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopwallet.ui.main.payment.bill.data.repository.BillServicePaymentRepositoryImpl
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.BillDetailUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.BillPaymentUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.DetailServiceFeeUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.FeeOrderUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetAmountGateUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetBalanceEpayUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.OrderPaymentUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.PaymentMethodUseCase
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

@RunWith(RobolectricTestRunner::class)
class BillServicePaymentViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: BillServicePaymentViewModel
    /**
     * Written by the dispatcher on the server's thread and read by the test after waitFor. It
     * stays null if the fee-order endpoint is never called.
     */
    private var feeOrderBody: String? = null
    private var paymentMethodBody: String? = null

    @Before
    fun setUp() {
        // A dispatcher is used instead of enqueued responses because the view model calls several
        // endpoints in no fixed order. Each path prefix gets the same answer every time it is hit.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.startsWith("/shop/api/external/v1/shop-debt-bills") -> MockResponse().setBody(
                        """{"success":true,"data":[{"billId":12,"billCode":"HD-12/2026","amount":-150000,"status":"UNPAID"}]}"""
                    )
                    path.startsWith("/api/v1/package/list-by-condition") -> MockResponse().setBody(
                        """{"success":true,"data":[{"order":555,"customer_fullname":"Lan","customer_tel":"0900000000","customer_province":"Hà Nội"}]}"""
                    )
                    path.startsWith("/shop/api/external/v1/shop/on-demand/act/unpaid-fee-orders") -> {
                        // The request body is copied into the field here so the test can later
                        // check that order 555 was sent.
                        feeOrderBody = request.body.readUtf8()
                        // packageOrder 555 matches the order from the package list. The test
                        // expects that order to carry 20000, which is paymentValue without its
                        // sign.
                        MockResponse().setBody("""{"success":true,"data":[{"paymentValue":-20000,"packageOrder":555}]}""")
                    }
                    path.startsWith("/coordinator/api/external/v1/payment-method") -> {
                        paymentMethodBody = request.body.readUtf8()
                        MockResponse().setBody(
                            """{"success":true,"data":{"qrData":"00020101021238","bankAccName":"CONG TY AN","bankName":"Vietcombank","bankAccNo":"0011002233","bankCode":"970436"}}"""
                        )
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        GHTKSharePreferences.init(app)
        // The token expiry is in epoch milliseconds, one hour ahead, so the wallet-side calls see
        // an unexpired session.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        // Robolectric's default network has no internet capability; the repository checks it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val bills = BillServicePaymentRepositoryImpl(BaseControllerV2(app))
        val io = Dispatchers.IO
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        // The log service's HTTP client is not reached in this job (nothing is logged).
        val unusedClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IClient::class.java)) { _, _, _ -> null } as IClient
        val unusedAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicAuth::class.java)) { _, _, _ -> null } as IBasicAuth
        // Every bill use case wraps the same repository and Dispatchers.IO, so all of them reach
        // the mock server through one controller.
        viewModel = BillServicePaymentViewModel(
            BillPaymentUseCase(bills, io),
            OrderPaymentUseCase(bills, io),
            FeeOrderUseCase(bills, io),
            BillDetailUseCase(bills, io),
            DetailServiceFeeUseCase(bills, io),
            GetBalanceEpayUseCase(bills, io),
            GetAmountGateUseCase(bills, io),
            PaymentMethodUseCase(bills, io),
            PaymentRepository(retrofit.create(IPaymentService::class.java)),
            WalletRepository(retrofit.create(IWalletService::class.java), retrofit.create(IShopService::class.java), app),
            LogEventRepository(LogEventDatabase.getInstance(app).logEventDao(), app, BasicIDService(app, unusedClient, unusedAuth)),
            app
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls for up to 5000 ms and drains the main looper each round, so that posted updates reach
     * the state flows. On timeout it returns without failing, and the assertions that follow
     * report what is missing.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theDebtBillsAndTheOrdersFeesLoadAndSelectingAnOrderAddsItsFeeToTheTotal() {
        viewModel.getBillAndOrder()
        // Both lists are awaited because the bills and the orders arrive from separate responses.
        waitFor { viewModel.orderListPayment.value.isNotEmpty() && viewModel.billListPayment.value.isNotEmpty() }

        val bill = viewModel.billListPayment.value.single()
        assertEquals("HD-12", bill.name)
        // The bill comes back selected and the order does not. The total below confirms this:
        // 150000 counts only the bill.
        assertTrue(bill.isSelected)
        val order = viewModel.orderListPayment.value.single()
        assertEquals("555", order.id)
        assertEquals(20000L, order.amount)
        assertEquals(FeeServiceType.ORDER, order.type)
        // The fee request must name the order taken from the package list, which shows that the
        // fee lookup follows the order load.
        assertTrue(feeOrderBody!!.contains("555"))
        assertEquals(150000L, viewModel.totalAmount.value)

        // Selecting the order at index 0 adds its fee: 150000 + 20000 = 170000. This is asserted
        // with no wait, so the total must update synchronously.
        viewModel.updateSelection(FeeServiceType.ORDER, 0)

        assertEquals(170000L, viewModel.totalAmount.value)
    }

    @Test
    fun aQrForTheSelectedBillsAsksForTheirIdsAndOpensTheQrWithTheTotal() {
        viewModel.getBillAndOrder()
        waitFor { viewModel.orderListPayment.value.isNotEmpty() && viewModel.billListPayment.value.isNotEmpty() }
        var effect: MviEffect? = null
        // Collecting on an Unconfined scope starts the collector at once, so it is subscribed
        // before genQrCode emits. first() takes one effect and then ends the collection.
        CoroutineScope(Dispatchers.Unconfined).launch { effect = viewModel.mviEffect.first() }

        viewModel.genQrCode(1, "TYPE_BILL_ORDER_LIST")
        // The test waits on the effect rather than on the server, because the effect appears only
        // after the payment-method response has been handled.
        waitFor { effect != null }

        // Only the bill is selected: the order (not selected) is left out of the request.
        assertTrue(paymentMethodBody!!, paymentMethodBody!!.contains("\"billIds\":[12]"))
        assertTrue(paymentMethodBody!!, paymentMethodBody!!.contains("\"packageOrders\":[]"))
        // This cast fails the test if any other effect arrives first.
        val qr = effect as BillServiceContract.BillServiceEffect.DirectToQrInfo
        assertEquals("00020101021238", qr.qrData)
        assertEquals("0011002233", qr.bankAccNo)
        // The QR amount is the same 150000 as the total, since only the bill is selected.
        assertEquals(150000L, qr.amount)
    }
}
