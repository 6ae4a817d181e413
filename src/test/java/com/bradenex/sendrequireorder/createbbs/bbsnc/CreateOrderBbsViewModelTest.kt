/*
 * Robolectric tests for the ship-fee call getFeeShipGC of CreateOrderBbsViewModel, against a
 * MockWebServer that answers only paths ending in tinh-phi-ship-3pl and records each body.
 * feeAnswer is a var, so a test can swap the answer before it builds the view model. The success
 * answer carries insurance 5000, value 120000, total_value 128000 and one ext fee of 3000. Each
 * view model starts with a single delivery point at index 0. The flow is collected to its end
 * inside runBlocking, so the assertions read state after the call has finished.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.data.repository.BbsRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepositoryImpl
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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

/** Creating a BBS order for a whole trip: a delivery point's ship fee is asked of the server and written on that point and the order's total. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderBbsViewModelTest {
    private val server = MockWebServer()
    /**
     * The raw form bodies sent to the fee path, decoded only in the assertion.
     */
    private val feeRequests = mutableListOf<String>()
    private var feeAnswer = MockResponse().setBody(
        """{"success":true,"data":{"cost_id":"F9","insurance":5000,"value":120000,"total_value":128000,"ext_fees":[{"amount":3000}]}}"""
    )

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("tinh-phi-ship-3pl")) {
                    feeRequests.add(request.body.readUtf8()); feeAnswer
                } else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()

    @After
    fun tearDown() {
        // the view models collect app-wide flows: their scopes end with the test, as a cleared view model's would
        viewModels.forEach { it.viewModelScope.cancel() }
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * One BaseControllerV2 is shared by all four repositories.
     */
    private fun viewModel(): CreateOrderBbsViewModel {
        val controller = BaseControllerV2()
        return CreateOrderBbsViewModel(
            GPackageRepositoryImpl(controller), BbsRepositoryImpl(controller), BbsNewRepositoryImpl(controller),
            NewDetailOrderRepositoryImpl(controller), ConfigServiceProvider(RuntimeEnvironment.getApplication())
        ).also { viewModels += it }.apply {
            // This single point is the index 0 passed to getFeeShipGC, and its customer phone is
            // what the fee request must carry.
            updateListDelivery(listOf(OrderDelivery(
                packageValue = 2_000_000L,
                customer = CustomerModel(
                    customerTel = "0912345678", customerFullName = "Lan",
                    customerProvinceName = "Hà Nội", customerDistrictName = "Cầu Giấy",
                    customerWardName = "Dịch Vọng", customerFirstAddress = "12 Trần Thái Tông"
                )
            )))
        }
    }

    /**
     * The pick address's district, Đống Đa, must reach the fee request as pick_district.
     */
    private val pickAddress = PickAddressModel().apply {
        pickAddressId = "H5"; provinceName = "Hà Nội"; districtName = "Đống Đa"; wardName = "Láng Hạ"; address = "5 Láng Hạ"
    }

    @Test
    fun aPointsShipFeeComesFromTheServerOntoThePointAndTheTotal() = runBlocking {
        val vm = viewModel()

        // The !! calls fail the test if no flow or a null fee comes back, and single requires
        // exactly one emitted fee.
        val fee = vm.getFeeShipGC(0, pickAddress, listOf(4))!!.toList().single()!!

        // In the worked numbers, total_value 128000 is both the returned totalFee and the point's
        // shipMoney. Insurance 5000 and the single ext_fees amount 3000 land on the point, and
        // value 120000 becomes onlyShipFee. With one point, the order total equals that point's
        // 128000.
        assertEquals(128000L, fee.totalFee)
        val point = vm.bbsDeliveryState.value[0].orderFeeShip
        assertEquals(128000L, point.shipMoney)
        assertEquals(5000L, point.insurance)
        assertEquals(3000L, point.extFee)
        assertEquals(120000L, point.onlyShipFee)
        assertEquals(128000L, vm.bbsTotalFee.value.totalFeeShip)
        // The body is form-encoded, so it is URL-decoded before the test looks for the phone and
        // the pick district.
        val body = java.net.URLDecoder.decode(feeRequests.single(), "UTF-8")
        assertTrue(body, body.contains("customer_tel=0912345678"))
        assertTrue(body, body.contains("pick_district=Đống Đa"))
    }

    @Test
    fun aRefusedFeeLeavesThePointUnpriced() = runBlocking {
        // The answer is swapped before viewModel() runs, so the refusal with success false and a
        // message is what the first request gets.
        feeAnswer = MockResponse().setBody("""{"success":false,"message":"Không hỗ trợ tuyến này"}""")
        val vm = viewModel()

        val fees = vm.getFeeShipGC(0, pickAddress, listOf(4))!!.toList()

        // A refusal emits no fee, leaves the point's shipMoney at 0, and is followed by no second
        // request.
        assertTrue(fees.isEmpty())
        assertEquals(0L, vm.bbsDeliveryState.value[0].orderFeeShip.shipMoney)
        assertEquals(1, feeRequests.size)
    }
}
