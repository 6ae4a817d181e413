/*
 * Runs the voucher purchase flow of EzshopPaymentViewModel end to end against a MockWebServer
 * whose dispatcher answers by path and records what each call sent. The shop, fancy and fee
 * repositories share one Retrofit instance, so all their calls reach the same dispatcher. The
 * single test follows the screen's order: load vouchers, set the pick address, choose a voucher
 * and price it, fetch the shipping fee, validate the pay button, then buy with cash. At each step
 * it checks the request fields and the value the step fills.
 */
package com.bradenex.shopwallet.ui.main.ezshop

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.ICwsFeeService
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.repository.impl.CwsFeeRepository
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.PickAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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
class EzshopPaymentViewModelTest {
    private val server = MockWebServer()
    /**
     * The last request seen for each path without its query: the query string when the URL has
     * one, otherwise the body. It is a ConcurrentHashMap because the dispatcher writes from server
     * threads while the test reads, and a second call to the same path overwrites the first.
     */
    private val asked = ConcurrentHashMap<String, String>()
    private lateinit var viewModel: EzshopPaymentViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // Reading the body consumes it, so it is captured here once; calls with a query
                // string are recorded by that string instead.
                asked[path.substringBefore('?')] = if ('?' in path) path.substringAfter('?') else request.body.readUtf8()
                // Unknown paths still get a parsable JSON body, with success false, rather than an
                // HTTP error.
                return MockResponse().setBody(when (path.substringBefore('?')) {
                    "/api/v1/voucher/deal/list" -> """{"success":true,"data":[{"voucher_code":"EZ-50","full_name":"Voucher 50k","retail_prices":50000}]}"""
                    "/api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3" -> """{"success":true,"data":{"shipMoney":15000}}"""
                    "/api/v1/voucher/deal/buy-with-cash" -> """{"success":true,"data":{"label":"S1.A9","fee":15000}}"""
                    else -> """{"success":false}"""
                })
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val fancy = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, app)
        viewModel = EzshopPaymentViewModel(
            ShopRepository(fancy.create(IShopService::class.java), app),
            FancyRepository(fancy.create(IFancyService::class.java)),
            CwsFeeRepository(fancy.create(ICwsFeeService::class.java))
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
    fun aVoucherIsBoughtWithCashForThePickAddressWithItsShippingFee() {
        viewModel.getListVoucher()
        waitFor { viewModel.voucherList.value != null }
        // The voucher list request has to ask for status=ACTIVE in its query.
        assertTrue(asked["/api/v1/voucher/deal/list"]!!.contains("status=ACTIVE"))
        // The pick address is parsed from JSON; its district_id 12, tel and first_address are what
        // the later fee and purchase requests must carry.
        viewModel.updatePickAddress(PickAddress(JSONObject(
            """{"fullname":"Kho An","tel":"0900000001","province_id":"1","district_id":"12","first_address":"5 Ngõ Huế"}""")))
        waitFor { viewModel.pickAddress.value != null }

        // The screen's voucher tap: the voucher and its price, then the fee.
        val voucher = viewModel.voucherList.value!![0]
        viewModel.voucherSelected = voucher
        // retailPrices 50000 becomes the voucher amount, which the fee request sends as
        // pick_money.
        viewModel.voucherAmount = voucher.retailPrices
        viewModel.getServiceFeeVoucher()
        waitFor { viewModel.totalAmount.value != null }
        // The total is the voucher price plus the answered shipMoney: 50000 + 15000 = 65000.
        assertEquals(65000L, viewModel.totalAmount.value)
        val fee = asked["/api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3"]!!
        assertTrue(fee, fee.contains("pick_money=50000") && fee.contains("pick_district_id=12"))
        // Validation runs once voucher, address and total are all set, and the wait expects the
        // button to turn valid with all three in place.
        viewModel.validateBtnPayment()
        waitFor { viewModel.isValidBtnPayment.value == true }

        viewModel.requestBuyVoucherWithCash()
        waitFor { viewModel.voucherPackage.value != null }
        // The purchase has no query string, so its recorded value is the JSON body, holding the
        // voucher code and the pick address fields.
        val buy = JSONObject(asked["/api/v1/voucher/deal/buy-with-cash"]!!)
        assertEquals("EZ-50", buy.getString("voucher_code"))
        assertEquals("5 Ngõ Huế", buy.getString("first_address"))
        assertEquals("0900000001", buy.getString("tel"))
        // The label comes from the data of the buy-with-cash answer.
        assertEquals("S1.A9", viewModel.voucherPackage.value!!.label)
    }
}
