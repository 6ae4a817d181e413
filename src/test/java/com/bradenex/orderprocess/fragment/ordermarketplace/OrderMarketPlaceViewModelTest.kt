/*
 * Tests the marketplace list and detail view models over the v2 base controller, using a mock
 * server that answers each path from the answers map. Any unset path gets a failure reply. Each
 * test stores its replies, calls the view model, and pumps the main looper with idleUntil until
 * the watched value is set or ten seconds pass. The list test checks how a raw package is turned
 * into a display row and what query the first page sends. The detail test checks that the detail,
 * map URL and location of the requested order are all kept.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.ordermarketplace.detail.DetailOrderMarketplaceViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceRepositoryImpl
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class OrderMarketPlaceViewModelTest {
    private val server = MockWebServer()
    /**
     * The reply body for each path without its query. Tests fill it before making calls, and the
     * dispatcher reads it on the server thread.
     */
    private val answers = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                MockResponse().setBody(answers[request.requestUrl!!.encodedPath] ?: """{"success":false,"message":"Lỗi"}""")
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // The application context is set up before any controller is built.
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

    /**
     * Returns quietly when the deadline passes; the caller's assertions then report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun firstPageBecomesListRowsWithProductsTagsAndAMaskedPhone() {
        // One package with two products, tag code 1, split address parts, a ten-digit phone number
        // and two logs in time order.
        answers["/api/v1/mp-shop/packages"] = """{"success":true,"data":[{"order":"MP1","alias":"A1",
            "customer_fullname":"Nguyen Van An","customer_tel":"0912345678","client_id":"TT9",
            "customer_first_address":"12 Ly Thuong Kiet","customer_last_address":"Ha Noi",
            "products":[{"product_name":"Ao","quantity":2},{"product_name":"Mu","quantity":1}],
            "tags":[1],"logs":[{"created":"2024-06-01 08:00:00","desc":"Tao don"},{"created":"2024-06-02 09:00:00","desc":"Da lay"}]}]}"""
        val viewModel = OrderMarketPlaceViewModel(OrderMarketPlaceRepositoryImpl(BaseControllerV2()))
        // The search text is sent as the customer_info query parameter.
        viewModel.textSearch = "An"

        // The argument asks for the first page, so the request is expected to carry page=1.
        viewModel.getPackageList(true)
        idleUntil { viewModel.orderInfoMpList.value != null }

        val row = viewModel.orderInfoMpList.value!!.single()
        // Each product becomes "name (SL:quantity)", joined by ", " after "SP: ": Ao×2 and Mu×1
        // give "SP: Ao (SL:2), Mu (SL:1)".
        assertEquals("SP: Ao (SL:2), Mu (SL:1)", row.products)
        // The first and last address parts are joined with one space.
        assertEquals("12 Ly Thuong Kiet Ha Noi", row.address)
        // Tag code 1 is turned into its display label.
        assertEquals(listOf("Dễ vỡ"), row.tags)
        // The later log ("Da lay") comes first, so logs are in newest-first order.
        assertEquals("Da lay", row.logs!!.first().desc)
        // The first three digits and last four are kept, and the middle is replaced by ***:
        // 0912345678 becomes 091***5678.
        assertEquals("091***5678", row.customerTel)
        // Takes the first recorded request, which is the list call, the only one this test makes.
        val request = server.takeRequest()
        assertTrue(request.path!!.contains("customer_info=An"))
        assertTrue(request.path!!.contains("page=1"))
    }

    @Test
    fun detailKeepsTheMapOfTheOrderItAsked() {
        answers["/api/v1/mp-shop/package-detail"] = """{"success":true,"data":{"order":"MP1","customer_fullname":"An"}}"""
        // The location reply names order MP1, matching the order requested.
        answers["/api/v2/package/get-location"] = """{"success":true,"data":[{"package_order":"MP1","ghtk_map":"http://map/1.png","estimate_distance_percent":0.5}]}"""
        val viewModel = DetailOrderMarketplaceViewModel(OrderMarketPlaceRepositoryImpl(BaseControllerV2()))

        viewModel.getPackageDetail("MP1")
        // Waits on packageLocation because the location reply is expected after the detail, so the
        // detail is already set by then.
        idleUntil { viewModel.packageLocation != null }

        assertEquals("An", viewModel.packageOrderDetail.value!!.customerFullname)
        assertEquals("http://map/1.png", viewModel.mapUrl.value)
        // The fraction 0.5 from the reply is kept as it is, checked with zero tolerance.
        assertEquals(0.5, viewModel.packageLocation!!.estimateDistancePercent, 0.0)
    }
}
