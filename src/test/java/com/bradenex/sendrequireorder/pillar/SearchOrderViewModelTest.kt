/*
 * Tests SearchOrderViewModel on a real PillarRepositoryImpl and BaseControllerV2 against a
 * MockWebServer that answers only /api/v1/feed/list. The dispatcher decodes the form body: a
 * search with customer_info=Lan gets only S1.B2, and any other request gets S1.A1 and S1.B2. The
 * test loads both orders and picks S1.A1 through the shared actionSearchOrderPillar emitter. It
 * then searches for Lan and expects the picked order to stay first and selected, ahead of the
 * search result.
 */
package com.bradenex.sendrequireorder.pillar

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.pillar.data.SearchOrderPillarState
import com.bradenex.sendrequireorder.pillar.data.SearchOrderPillarType
import com.bradenex.sendrequireorder.pillar.data.actionSearchOrderPillar
import com.bradenex.sendrequireorder.pillar.data.repository.PillarRepositoryImpl
import com.bradenex.sendrequireorder.pillar.fragment.search.SearchOrderViewModel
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
import java.net.URLDecoder
import java.time.Duration

/** Searching the shop's orders to weigh at the pillar ("Chọn đơn hàng"): orders picked before a new search stay on the list. */
@RunWith(RobolectricTestRunner::class)
class SearchOrderViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Other paths get a 404, so a call to the wrong endpoint leaves the list unfilled
                // and the waits time out.
                if (request.requestUrl!!.encodedPath != "/api/v1/feed/list") return MockResponse().setResponseCode(404)
                // The form is decoded so that the customer_info=Lan match does not depend on how
                // the value is encoded.
                val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
                return MockResponse().setBody(
                    if (form.contains("customer_info=Lan")) """{"success":true,"data":[{"order":"S1.B2","customer_name":"Lan"}]}"""
                    else """{"success":true,"data":[{"order":"S1.A1","customer_name":"Minh"},{"order":"S1.B2","customer_name":"Lan"}]}"""
                )
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised with the Robolectric application before the test builds any controller.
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
     * idleFor moves the paused main looper's clock 100 ms each pass, so tasks posted with a delay
     * also run, which idle() alone would leave queued; it gives up silently after 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun anOrderPickedBeforeANewSearchStaysOnTheList() {
        val viewModel = SearchOrderViewModel(PillarRepositoryImpl(BaseControllerV2()))
        viewModel.initViewModel()
        // The first load is unfiltered, so both orders arrive.
        idleUntil { viewModel.mPackages.value.size == 2 }
        val minh = viewModel.mPackages.value.first { it.order == "S1.A1" }
        // The pick is sent as a CLICK state on actionSearchOrderPillar at position 0, so the view
        // model must be collecting that emitter for listSelected to fill.
        actionSearchOrderPillar.tryEmit(SearchOrderPillarState.CLICK(SearchOrderPillarType.SELECT_ORDER, null, minh, 0))
        idleUntil { viewModel.listSelected.isNotEmpty() }

        // The server answers this search with S1.B2 alone, without the picked S1.A1.
        viewModel.searchPackage("Lan")
        idleUntil { viewModel.mPackages.value.any { it.order == "S1.B2" } }

        // S1.A1 must come first although the search response lacks it, followed by S1.B2 once,
        // with no duplicate.
        assertEquals(listOf("S1.A1", "S1.B2"), viewModel.mPackages.value.map { it.order })
        assertEquals(true, viewModel.mPackages.value.first().isSelect)
    }
}
