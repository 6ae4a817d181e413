/*
 * Tests the return screen's view model directly, without any UI, against a local MockWebServer
 * that serves a shop's two pick addresses. The test first feeds order JSON to initDataAddress and
 * sees its alias come back. It then requests the address list and polls until the LiveData holds a
 * value. The loaded list must have the order's address id selected. Finally it changes
 * pickAddressId, calls updateDataAddress and checks that the selection flags move to the other
 * address.
 */
package com.bradenex.sendrequireorder.orderreturn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.requestlist.RequestRepositoryImpl
import com.bradenex.sendrequireorder.timeselection.TimeSelectionRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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
import java.time.Duration

/** Returning an order to the shop again: the shop's pick addresses load with the order's own one selected, and another can be chosen. */
@RunWith(RobolectricTestRunner::class)
class OrderReturnViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matching is on the exact encoded path. Only /api/v1/shop/pick-addresses answers,
            // with ids 11 and 12; everything else gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/shop/pick-addresses" -> MockResponse().setBody(
                    """{"success":true,"data":[{"id":11,"first_address":"12 Lê Lợi","last_address":"Quận 1"},{"id":12,"first_address":"5 Hai Bà Trưng","last_address":"Quận 3"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // The application context holder is initialized with the test application before any
        // repository is built.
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
    fun theOrdersPickAddressComesSelectedAndAnotherCanBeChosen() {
        val app = RuntimeEnvironment.getApplication()
        // Each repository gets its own BaseControllerV2, both pointed at the mock server through
        // the URL property set above.
        val viewModel = OrderReturnViewModel(
            TimeSelectionRepositoryImpl(BaseControllerV2()),
            RequestRepositoryImpl(BaseControllerV2(), app)
        )
        var shown = ""
        // The order arrives as a JSON string; the callback receives the parsed model, whose alias
        // is captured here. pickAddressId 12 from this JSON decides which loaded address is
        // selected.
        viewModel.initDataAddress("""{"alias":"S1.A2.123","pickAddressId":"12"}""") { shown = it.alias.orEmpty() }
        assertEquals("S1.A2.123", shown)

        // The list loads asynchronously. Each poll advances the main looper by 100 ms so posted
        // results reach addressModelData, giving up after 10 seconds.
        viewModel.getListAddressData()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.addressModelData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val addresses = viewModel.addressModelData.value!!
        assertEquals(listOf("11", "12"), addresses.map { it.id })
        // Only id 12 is selected, matching the pickAddressId given to initDataAddress.
        assertEquals(listOf(false, true), addresses.map { it.isSelect })
        assertEquals("5 Hai Bà Trưng, Quận 3", addresses[1].getFullAddressText())

        viewModel.pickAddressId = "11"
        viewModel.updateDataAddress()
        // The list read earlier now reports id 11 selected, so updateDataAddress changes the flags
        // on those same address objects.
        assertEquals(listOf(true, false), addresses.map { it.isSelect })
    }
}
