/*
 * Tests WalletHistoryViewModel against a dispatcher that answers the transaction count with 3 and
 * serves history pages from a queue, recording the page number each list call asked for. start
 * brings the first page and the count, and loadMoreDataRefreshLayout fetches the following page.
 * That page is expected to be appended, or on failure to leave the list as it was and report
 * through statusEvent. The time-filter test needs no server and checks the fixed titles and their
 * order.
 */
package com.bradenex.shopwallet.ui.main.history

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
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
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class WalletHistoryViewModelTest {
    private val server = MockWebServer()
    /**
     * Page query values in request order; synchronized because the dispatcher appends from server
     * threads.
     */
    private val pages = Collections.synchronizedList(ArrayList<String>())
    /**
     * Bodies for successive list calls, consumed front to back. Each test queues one per page it
     * expects, and a list call that finds the queue empty makes removeFirst throw inside the
     * dispatcher.
     */
    private var historyBodies = ArrayDeque<String>()
    private lateinit var viewModel: WalletHistoryViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.startsWith("/finance/transaction/count") ->
                        MockResponse().setBody("""{"success":true,"data":3}""")
                    path.startsWith("/finance/transaction/list") -> {
                        // The page parameter must be present; the !! makes the dispatch throw
                        // otherwise.
                        pages.add(request.requestUrl!!.queryParameter("page")!!)
                        // Locked because the dispatcher drains the deque on a server thread while
                        // the test thread filled it.
                        MockResponse().setBody(synchronized(historyBodies) { historyBodies.removeFirst() })
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // A wallet session that is still valid: no token refresh before the requests.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = WalletHistoryViewModel(
            WalletRepository(retrofit.create(IWalletService::class.java), retrofit.create(IShopService::class.java), app)
        )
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

    /**
     * One JSON history entry; amount is inserted unquoted so it parses as a number, negative
     * values included.
     */
    private fun entry(id: String, description: String, amount: Long) =
        """{"id":"$id","description":"$description","amount":$amount,"createdAt":"2026-12-15 10:00:00","statusCode":"SUCCESS"}"""

    @Test
    fun theHistoryLoadsTheLastWeekWithItsCountAndTheNextPageIsAppended() {
        historyBodies.add("""{"success":true,"data":[${entry("1", "Nạp tiền", 100000)},${entry("2", "Rút tiền", -50000)}]}""")
        historyBodies.add("""{"success":true,"data":[${entry("3", "Thanh toán", -20000)}]}""")

        viewModel.start()
        // The wait needs both values, since they come from separate requests.
        waitFor { viewModel.historyData.value?.size == 2 && viewModel.countTransaction.get() != null }

        assertEquals(listOf("Nạp tiền", "Rút tiền"), viewModel.historyData.value!!.map { it.description })
        // The count 3 from the server is formatted into the countTransaction text.
        assertEquals("3 giao dịch", viewModel.countTransaction.get())

        // The second list call takes the second queued body and records page 2.
        viewModel.loadMoreDataRefreshLayout()
        waitFor { viewModel.historyData.value?.size == 3 }

        // Pages start at 1: start asked for page 1 and load-more for page 2.
        assertEquals(listOf("1", "2"), pages)
        assertEquals(listOf("1", "2", "3"), viewModel.historyData.value!!.map { it.id })
        // Amounts are read back as Double, so -20000 comes out as -20000.0.
        assertEquals(-20000.0, viewModel.historyData.value!![2].amount, 0.0)
    }

    @Test
    fun aFailedNextPageKeepsTheLoadedHistoryAndReportsTheError() {
        historyBodies.add("""{"success":true,"data":[${entry("1", "Nạp tiền", 100000)}]}""")
        // The second page fails with a success false envelope; statusEvent 3 is the value the test
        // waits on for that error.
        historyBodies.add("""{"success":false,"status":500,"message":"Hệ thống bận"}""")

        viewModel.start()
        waitFor { viewModel.historyData.value?.size == 1 }
        viewModel.loadMoreDataRefreshLayout()
        waitFor { viewModel.statusEvent.value == 3 }

        assertEquals(3, viewModel.statusEvent.value)
        // The loaded first page survives the failed page untouched.
        assertEquals(listOf("1"), viewModel.historyData.value!!.map { it.id })
    }

    @Test
    fun theTimeFilterOffersLastMonthUnderItsOwnTitle() {
        // listTimeModels is ready right after construction, with seven entries in this fixed order
        // and no request made.
        assertEquals(
            listOf("7 ngày trước", "30 ngày trước", "Tuần này", "Tuần trước", "Tháng này", "Tháng trước", "Tùy chọn"),
            viewModel.listTimeModels.map { it.title }
        )
    }
}
