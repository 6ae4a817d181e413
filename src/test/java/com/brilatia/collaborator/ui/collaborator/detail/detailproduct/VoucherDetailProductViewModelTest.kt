/*
 * Checks that VoucherDetailProductViewModel.initData fetches the voucher deal for the product's id
 * and exposes it. The dispatcher is set inside the test before the server starts and records every
 * request path. It answers only paths containing voucher/deal/77 with a deal; anything else gets
 * an empty success object. After the URL property, app context and internet capability are set,
 * the main looper is pumped until voucherDealModel has a value or 5 s pass.
 */
package com.brilatia.collaborator.ui.collaborator.detail.detailproduct

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.di.CollaboratorRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The voucher detail of a product: the deal the server gives for it. */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailProductViewModelTest {
    private val server = MockWebServer()
    /**
     * Thread-safe list because paths are recorded on the server's threads and read by the test.
     */
    private val paths = CopyOnWriteArrayList<String>()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theVoucherDealOfTheProductIsShown() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path!!)
                // A contains match so that the answer does not depend on the path's prefix or a
                // query string.
                return MockResponse().setBody(if (request.path!!.contains("voucher/deal/77"))
                    """{"success":true,"data":{"id":77,"name":"Son","fullName":"Son môi đỏ","retailPrice":250000,"code":"SM1"}}"""
                else """{"success":true,"data":{}}""")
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
        val viewModel = VoucherDetailProductViewModel(CollaboratorRepositoryImpl(BaseControllerV2()))

        viewModel.initData(ProductModel(productId = 77))
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.voucherDealModel.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // endsWith requires 77, the ProductModel's id, to be the last path segment with no query
        // string after it.
        assertTrue(paths.any { it.endsWith("/api/v1/voucher/deal/77") })
        val deal = viewModel.voucherDealModel.value!!
        assertEquals("Son môi đỏ", deal.fullName)
        // retailPrice 250000 in the answer is read as a Long.
        assertEquals(250000L, deal.retailPrice)
    }
}
