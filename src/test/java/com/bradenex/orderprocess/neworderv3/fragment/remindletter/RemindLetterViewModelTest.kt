/*
 * Exercises RemindLetterViewModel over RemindRepositoryImpl against a MockWebServer. The
 * dispatcher answers each request by path from a map, and sends a failure JSON for any path not in
 * the map. In the success test the lifetime, annual and milestone replies are all present, so
 * getLifeTime(2022, true) fills the letter with formatted text and then one year entry with its
 * figures and milestones. In the failure test no reply is present: the letter keeps its zero text,
 * only the lifetime call goes out, and the year list stays null. idleUntil is the shared wait that
 * both tests use.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RemindLetterViewModelTest {
    private val server = MockWebServer()
    private val answers = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = answers[request.requestUrl!!.encodedPath] ?: """{"success":false,"message":"Không có dữ liệu"}"""
                return MockResponse().setBody(body)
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

    /**
     * Alternates idling the main looper forward by 100 ms with 20 ms sleeps, until done returns
     * true or 10 000 ms pass.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun lifetimeThenTheYearsFiguresAndMilestonesNewestFirst() {
        answers["/api/v1/shop/remind-letter/lifetime"] =
            """{"success":true,"data":{"total_pkg":1234,"revenue":5000000,"pkg_freq":3,"success_rate":0.98,"best_month":7,"best_month_pkg":200,"num_cus":4}}"""
        answers["/api/v1/shop/remind-letter/annual"] =
            """{"success":true,"data":{"year":2022,"revenue":900000,"total_pkg":40,"num_cus":12}}"""
        answers["/api/v1/shop/remind-letter/milestone"] =
            """{"success":true,"data":[{"data_date_key":"2022-03-01","type":0,"milestone_desc":"100"},{"data_date_key":"2022-09-01","type":1,"milestone_desc":"50"},{"data_date_key":"2022-09-01","type":0,"milestone_desc":"500"}]}"""
        val viewModel = RemindLetterViewModel(RemindRepositoryImpl(BaseControllerV2()))
        viewModel.initDataStatistical(2023)

        viewModel.getLifeTime(2022, true)
        idleUntil { viewModel.remindStatisticalList.value != null }

        val letter = viewModel.remindModel.value!!
        // 1234 is shown with dot grouping as "1.234".
        assertEquals("1.234 đơn hàng", letter.totalPkg)
        assertEquals("5.000.000 đồng", letter.revenue)
        // A pkg_freq of 3 is shown as a "below 5 per day" band, not as the number itself.
        assertEquals("dưới 5 đơn mỗi ngày", letter.pkgPerDay)
        // A success_rate of 0.98 is shown as 98%.
        assertEquals("thành công đạt 98%", letter.percentSuccess)
        // A num_cus of 4 is shown as generic wording, without the count.
        assertEquals("các khách hàng", letter.totalCus)
        // single asserts that exactly one year entry exists.
        val year = viewModel.remindStatisticalList.value!!.single().remindStatistical!!
        assertTrue(year.isExpand)
        assertEquals(40L, year.statisticalYear!!.totalPkg)
        // The expected order is the fixture reversed: the two September entries come first and the
        // March "100" comes last.
        assertEquals(listOf("500", "50", "100"), year.milestoneYear!!.list!!.map { it.milestoneDesc })
        // Drains every recorded request in arrival order and picks the milestone call.
        val milestone = (1..server.requestCount).map { server.takeRequest() }.first { it.path!!.contains("milestone") }
        // The milestone range for 2022 starts on the first of January of that year.
        assertTrue(milestone.path!!.contains("from_data_date_key=2022-01-01"))
    }

    @Test
    fun aFailedLifetimeKeepsTheZeroLetterAndAsksNoFigures() {
        val viewModel = RemindLetterViewModel(RemindRepositoryImpl(BaseControllerV2()))
        viewModel.initDataStatistical(2021)

        viewModel.getLifeTime(2022, true)
        // Waits on the loading flag, because the list never gets a value in this case.
        idleUntil { viewModel.showLoadingProcess.value == false }

        assertEquals("0 đơn hàng", viewModel.remindModel.value!!.totalPkg)
        // Only the failed lifetime request was sent.
        assertEquals(1, server.requestCount)
        assertNull(viewModel.remindStatisticalList.value)
    }
}
