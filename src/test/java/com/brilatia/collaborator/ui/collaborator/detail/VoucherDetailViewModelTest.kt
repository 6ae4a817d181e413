/*
 * Exercises VoucherDetailViewModel directly against a MockWebServer that answers gen-code, info
 * and log by path and records every request. setUp gives each test a fresh server, URL property,
 * app context, internet capability and view model. waitFor pumps the main looper until a condition
 * holds or 5 s pass. One test checks that initData asks gen-code for the product and that
 * getAffiliateInfo then sends the returned code. The other checks that refreshAffiliateLog asks
 * for the product's log and fills affiliateLogList.
 */
package com.brilatia.collaborator.ui.collaborator.detail

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.di.CollaboratorRepositoryImpl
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
import java.util.concurrent.CopyOnWriteArrayList

/** A product's commission detail: the referral link made for it, and its affiliate log. */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailViewModelTest {
    private val server = MockWebServer()
    /**
     * Thread-safe list because requests are added on the server's threads and read on the test's.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private lateinit var viewModel: VoucherDetailViewModel

    @Before
    fun setUp() {
        // Unlisted paths get an empty success object rather than an error, so stray calls do not
        // fail the view model.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl!!.encodedPath
                return MockResponse().setBody(when {
                    path.endsWith("affiliate/gen-code") -> """{"success":true,"data":{"code":"REF9","link":"https://shop.example/r/REF9"}}"""
                    path.endsWith("affiliate/info") -> """{"success":true,"data":{}}"""
                    path.endsWith("affiliate/log") -> """{"success":true,"data":[{"id":5,"desc":"Đơn mới","total_profit":12000,"count_activity":1,"event_time":"10:00","after":"c5"}]}"""
                    else -> """{"success":true,"data":{}}"""
                })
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
        viewModel = VoucherDetailViewModel(CollaboratorRepositoryImpl(BaseControllerV2()))
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * The condition is checked before each round, so the wait ends at once if it already holds.
     * Nothing is returned: on timeout the assertions that follow fail on the missing state.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theReferralLinkOfTheProductIsMadeAndItsCodeAsked() {
        viewModel.initData(ProductModel(productId = 77), SelectTimeModel())
        // genCodeModel being set marks the gen-code answer as parsed.
        waitFor { viewModel.genCodeModel.value != null }

        assertEquals("https://shop.example/r/REF9", viewModel.genCodeModel.value!!.link)
        // The first gen-code request must carry productId 77 as text, taken from the ProductModel
        // given to initData.
        assertEquals("77", requests.first { it.path!!.contains("gen-code") }.requestUrl!!.queryParameter("productId"))
        // The info request is expected to carry the code from the gen-code answer, so it is made
        // only after genCodeModel has been set above.
        viewModel.getAffiliateInfo()
        waitFor { requests.any { it.path!!.contains("affiliate/info") } }
        assertEquals("REF9", requests.first { it.path!!.contains("affiliate/info") }.requestUrl!!.queryParameter("code"))
    }

    @Test
    fun theAffiliateLogIsListedFromTheServer() {
        // The product is set directly instead of through initData, so only the log request is
        // driven here.
        viewModel.productModel = ProductModel(productId = 77)
        var loaded = false
        // The callback flips loaded, which is what waitFor watches.
        viewModel.refreshAffiliateLog { loaded = true }
        waitFor { loaded }

        val request = requests.first { it.path!!.contains("affiliate/log") }
        assertEquals("77", request.requestUrl!!.queryParameter("productId"))
        assertEquals("Đơn mới", viewModel.affiliateLogList.single().desc)
        // total_profit 12000 in the answer is read as the Long 12000L.
        assertEquals(12000L, viewModel.affiliateLogList.single().totalProfit)
    }
}
