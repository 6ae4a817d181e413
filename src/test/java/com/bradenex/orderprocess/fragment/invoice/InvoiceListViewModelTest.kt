/*
 * Checks how InvoiceListViewModel merges two invoice sources into one list for display. The
 * dispatcher answers the VAT invoice list and the wallet invoice search with one invoice each, and
 * each invoice has its own date field and status key. setUp points the server URL at the mock
 * server, initialises the app context and marks the network online. Each test calls loadData(true)
 * and runs the main looper until invoiceDisplayList holds a value. The first test checks the
 * merged order, type flags, status names and totals. The second test asks for one more page and
 * checks that the loading flag ends up false.
 */
package com.bradenex.orderprocess.fragment.invoice

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The invoice list merges the VAT invoices and the wallet invoices, newest first. */
@RunWith(RobolectricTestRunner::class)
class InvoiceListViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matches the exact encoded path, so a query string never affects the choice. The VAT
            // invoice's "to" of 1700000000000 is earlier than the wallet invoice's "toDate" of
            // 1800000000000.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/cashflow/get-invoice-list" -> MockResponse().setBody(
                    """{"success":true,"data":{"page_data":[{"id":"1","sid":"S1","status":"released","to":1700000000000,"amount":100000,"vat_amount":10000,"total":110000}]}}""")
                "/api/v1/payment/invoice/search" -> MockResponse().setBody(
                    """{"success":true,"data":{"data":[{"id":"w1","sid":"W1","status":"0","toDate":1800000000000,"total":5000}]}}""")
                else -> MockResponse().setResponseCode(404)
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
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun bothSourcesAreMergedNewestFirstWithTheirOwnStatusKeys() {
        val viewModel = InvoiceListViewModel(InvoiceListRepositoryImpl(BaseControllerV2()))

        // The replies come back through the main looper, so each pass advances the Robolectric
        // clock by 100 ms and sleeps 20 ms of real time for the network threads; the loop gives up
        // after ten seconds.
        viewModel.loadData(true)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.invoiceDisplayList.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val list = viewModel.invoiceDisplayList.value!!
        // Newest first: the wallet invoice's 1800000000000 is later than the VAT invoice's
        // 1700000000000, so "w1" comes before "1".
        assertEquals(listOf("w1", "1"), list.map { it.id })
        assertEquals(listOf(true, false), list.map { it.isWalletType })
        // Each source maps its own status key: the wallet invoice's "0" shows as "Chờ phát hành",
        // and the VAT invoice's "released" shows as "Đã phát hành".
        assertEquals(listOf("Chờ phát hành", "Đã phát hành"), list.map { it.statusName })
        // The VAT invoice's total is the reply's 110000, compared as a double with zero tolerance.
        assertEquals(110000.0, list[1].total!!, 0.0)
        // After one reply from each source, the view model reports no further page to load.
        assertFalse(viewModel.isLoadMore())
    }

    @Test
    fun loadingShownAfterTheLastPageIsHiddenAgain() {
        val viewModel = InvoiceListViewModel(InvoiceListRepositoryImpl(BaseControllerV2()))
        viewModel.loadData(true)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.invoiceDisplayList.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // Asks for another load after the first page is done; one idle then lets any state the
        // call posts reach the LiveData.
        viewModel.loadData(false, true)
        shadowOf(Looper.getMainLooper()).idle()

        // The loading flag must be false rather than left true, and is compared with the nullable
        // LiveData value.
        assertEquals(false, viewModel.isLoading.value)
    }
}
