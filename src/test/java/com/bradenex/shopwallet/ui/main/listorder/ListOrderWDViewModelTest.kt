/*
 * Exercises paging in ListOrderWDViewModel, which loads a withdrawal's packages by their aliases
 * through FancyRepository. loadListOrder starts from page 1 and replaces the list, while
 * loadMoreOrder asks for the next page and appends to it. The first test checks the form body of
 * both requests. The second races a refresh against a pending next page and expects only the
 * refreshed result to remain.
 */
package com.bradenex.shopwallet.ui.main.listorder

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import java.util.concurrent.TimeUnit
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

@RunWith(RobolectricTestRunner::class)
class ListOrderWDViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ListOrderWDViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Only the fancy service is needed, so no chat context or wallet session is set up here.
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(IFancyService::class.java)
        viewModel = ListOrderWDViewModel(FancyRepository(service))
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
    fun theOrdersOfAWithdrawalLoadPageByPage() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"pkgs":[{"alias":"S1.A1","customer_fullname":"An","customer_tel":"0900000001","pick_money":100000,"ship_money":20000,"package_status_id":"5"}]}"""
        ))
        server.enqueue(MockResponse().setBody(
            """{"success":true,"pkgs":[{"alias":"S1.A2","customer_fullname":"Bình","customer_tel":"0900000002","pick_money":50000,"ship_money":15000,"package_status_id":"5"}]}"""
        ))

        // Both aliases go to the server in the form body, and the first queued answer fills page
        // 1.
        viewModel.loadListOrder(listOf("S1.A1", "S1.A2"))
        waitFor { viewModel.getListOrder().value!!.isNotEmpty() }
        val first = server.takeRequest().body.readUtf8()
        viewModel.loadMoreOrder()
        waitFor { viewModel.getListOrder().value!!.size == 2 }

        assertEquals(listOf("S1.A1", "S1.A2"), viewModel.getListOrder().value!!.map { it.alias })
        // The form-encoded body is compared as a set, so field order does not matter; the list
        // brackets are percent-encoded as %5B and %5D, and the page size sent is 10.
        assertEquals(
            setOf("page=1", "limit=10", "packageOrders%5B0%5D=S1.A1", "packageOrders%5B1%5D=S1.A2"),
            first.split("&").toSet()
        )
        // The load-more request carries page=2.
        assertEquals(true, server.takeRequest().body.readUtf8().split("&").contains("page=2"))
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsShowsOnlyTheRefreshedOrders() {
        // Counts first-page requests; the dispatcher may run on more than one server thread, hence
        // the synchronized increment.
        var firstPages = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every request must have a page field, because first throws if none does.
                val page = request.body.readUtf8().split("&").first { it.startsWith("page=") }
                fun order(alias: String) = MockResponse().setBody(
                    """{"success":true,"pkgs":[{"alias":"$alias","customer_fullname":"An","pick_money":100000,"ship_money":20000,"package_status_id":"5"}]}"""
                )
                return when {
                    page == "page=2" -> order("S1.A2")
                    // The first page=1 request gets S1.A1, and any later one is the refresh.
                    synchronized(this) { ++firstPages } == 1 -> order("S1.A1")
                    // The refreshed first page answers after the next page did.
                    else -> order("S1.A3").setBodyDelay(500, TimeUnit.MILLISECONDS)
                }
            }
        }
        viewModel.loadListOrder(listOf("S1.A1", "S1.A2", "S1.A3"))
        waitFor { viewModel.getListOrder().value!!.isNotEmpty() }

        viewModel.loadMoreOrder()
        // The refresh starts right after load-more, so page 2 (S1.A2) answers while the refreshed
        // page 1 is still held back by its 500 ms delay.
        viewModel.loadListOrder(listOf("S1.A1", "S1.A2", "S1.A3"))
        waitFor { viewModel.getListOrder().value!!.any { it.alias == "S1.A3" } }

        // Exactly S1.A3 must remain: the old S1.A1 and the next page's S1.A2, which answered while
        // the refresh was pending, must both be gone.
        assertEquals(listOf("S1.A3"), viewModel.getListOrder().value!!.map { it.alias })
    }
}
