/*
 * Tests two address lookups against a MockWebServer. Its dispatcher answers each request by its
 * encoded path from the answers map, and sends a failure JSON for any path not in the map. The
 * first test parses typed text through AddressInforVM and checks that the numeric ids in the reply
 * become string ids on the Customer, and that the corner's string latitude becomes a double. The
 * second test loads near post offices through SelectPostOfficeViewModel for a district and
 * resolves the selected id to its full model.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.PostOfficeModel
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.RequestRepositoryImpl
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.SelectPostOfficeViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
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

/** The address lookups of the new-order screens: parsing typed text, near post offices. */
@RunWith(RobolectricTestRunner::class)
class AddressLookupTest {
    private val server = MockWebServer()
    /**
     * Each test fills this map before the view model sends its request; the dispatcher only reads
     * it.
     */
    private val answers = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                MockResponse().setBody(answers[request.requestUrl!!.encodedPath] ?: """{"success":false,"message":"Không có dữ liệu"}""")
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised in setUp, so it is in place before either test builds a BaseControllerV2.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun typedAddressComesBackSplitIntoItsLevels() {
        // The ids are JSON numbers, while the corner's lat and lng are strings.
        answers["/api/v1/address/parse-address"] = """{"success":true,"data":{
            "province":{"id":1,"name":"Hà Nội"},"district":{"id":12,"name":"Cầu Giấy"},
            "ward":{"id":123,"name":"Dịch Vọng"},"corner":{"id":9,"name":"Ngõ 1","lat":"21.03","lng":"105.79"}}}"""
        val viewModel = AddressInforVM(AddWareHouseRepositoryImpl(BaseControllerV2()))
        var parsed: Customer? = null

        viewModel.parseCustomer("12 Trần Thái Tông, Cầu Giấy") { parsed = it }
        val end = System.currentTimeMillis() + 10_000
        while (parsed == null && System.currentTimeMillis() < end) {
            // idleFor also advances the paused looper's clock by 100 ms, so posts delayed by up to
            // that much run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val customer = parsed!!
        // The numeric province id 1 arrives on the customer as the string "1".
        assertEquals("1", customer.prv_id)
        assertEquals("12", customer.dsc_id)
        assertEquals("Dịch Vọng", customer.wrd)
        assertEquals("9", customer.corner_id)
        // The string "21.03" is read as the double 21.03, within 1e-9.
        assertEquals(21.03, customer.lat, 1e-9)
        // takeRequest returns the first recorded request; queryParameter gives the decoded address
        // text that was typed.
        assertTrue(server.takeRequest().requestUrl!!.queryParameter("address")!!.startsWith("12 Trần Thái Tông"))
    }

    @Test
    fun nearPostOfficesLoadForTheDistrictAndKeepTheChosenOne() {
        answers["/api/v1/address/get-near-offices"] = """{"success":true,"data":[
            {"id":"PO1","name":"Bưu cục Cầu Giấy","distance":1.2},{"id":"PO2","name":"Bưu cục Dịch Vọng","distance":0.4}]}"""
        val viewModel = SelectPostOfficeViewModel(RequestRepositoryImpl(BaseControllerV2()))
        viewModel.setProvinceId("1")
        viewModel.setDistrictId("12")
        // The selected id is set before the list is loaded; PO2 is the second entry of the reply.
        viewModel.setPostOfficeIdSelected("PO2")

        // toList collects every emission of the flow, and single asserts that exactly one list was
        // emitted.
        val offices: List<PostOfficeModel> = runBlocking { viewModel.getListPostOffice().toList().single() }

        // The server's order is kept: PO2 is nearer (0.4 against 1.2) yet stays second.
        assertEquals(listOf("PO1", "PO2"), offices.map { it.id })
        assertEquals("Bưu cục Dịch Vọng", viewModel.getPostOfficeSelected()!!.name)
        val request = server.takeRequest().requestUrl!!
        // The district set above travels as the districtId query parameter.
        assertEquals("12", request.queryParameter("districtId"))
    }
}
