/*
 * Drives the action-sheet view model from Koin against a MockWebServer. The server pages the deals
 * endpoint of post 111_222, with twenty customers on the first page and one on page 2. It fails
 * the warehouse product list with a 500. One test does select-all before the second page loads and
 * checks that the selection also covers the customer that page adds. The other checks that the
 * failed product list turns isLoading off. The await helper polls with looper idling and returns
 * quietly on timeout, leaving the assertions to fail.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The action sheet of a livestream's dealing customers: select, then export, print or delete drafts. */
@RunWith(RobolectricTestRunner::class)
class PopupOptionOrderLivestreamViewModelTest {
    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()

    /**
     * Builds a JSON array of customers from..to, each with name, channel fb_N and package_info as
     * the string "{}". customers(21, 21) gives a one-element array.
     */
    private fun customers(from: Int, to: Int) = (from..to).joinToString(",", "[", "]") {
        """{"name":"Khách $it","channel":"fb_$it","package_info":"{}"}"""
    }

    @Before
    fun setUp() {
        // Drops the Retrofit client cached across tests before this class's server is started.
        GChatsTokenServiceBuilder.clearRetrofit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                paths.add(path)
                return when {
                    // The page=2 branch comes first because the next branch matches every deals
                    // path. Swapped, page 2 would return the first twenty customers again.
                    path.startsWith("/api/v3/scenario/post/111_222/channels/deals") && path.contains("page=2") ->
                        MockResponse().setBody("""{"success":true,"after":"c2","data":${customers(21, 21)}}""")
                    path.startsWith("/api/v3/scenario/post/111_222/channels/deals") ->
                        MockResponse().setBody("""{"success":true,"after":"c1","data":${customers(1, 20)}}""")
                    // The product list always fails, for the loading-stop test.
                    path.startsWith("/api/fulfilment/v1/warehouse-service/products/list") ->
                        MockResponse().setResponseCode(500).setBody("""{"success":false,"message":"Lỗi"}""")
                    else -> MockResponse().setBody("""{"success":true,"data":[]}""")
                }
            }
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

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Unlike the awaitDone helpers of the other tests, it returns without failing on timeout, so
     * the assertions after it decide the outcome.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun checkAllTakesInTheCustomersOfLaterPages() {
        val viewModel = GlobalContext.get().get<PopupOptionOrderLivestreamViewModel>()
        viewModel.setPostId("111_222")
        viewModel.getFirstCustomers()
        // Waits for the first page's twenty customers before selecting all.
        await { viewModel.listCustomer.size == 20 }

        // Select-all runs while only twenty customers are loaded; the call after it brings
        // customer 21.
        viewModel.updateCheckAll()
        viewModel.getMoreCustomers()
        await { viewModel.listCustomer.size == 21 }

        assertEquals(21, viewModel.listCustomer.size)
        // export, print and delete act on listSelect
        assertEquals(viewModel.listCustomer.map { it.channel }, viewModel.listSelect.map { it.channel })
    }

    @Test
    fun aFailedProductListStopsTheLoading() {
        val viewModel = GlobalContext.get().get<PopupOptionOrderLivestreamViewModel>()
        viewModel.getListProduct()
        // Waits until the product request has been seen and the loading flag is false, so a false
        // flag from before the request does not end the wait.
        await { paths.any { it.startsWith("/api/fulfilment/v1/warehouse-service/products/list") } && viewModel.isLoading.value == false }

        // The !! fails the test if isLoading never got a value.
        assertFalse(viewModel.isLoading.value!!)
    }
}
