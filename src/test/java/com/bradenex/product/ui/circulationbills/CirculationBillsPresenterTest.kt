/*
 * Runs CirculationBillsPresenter against a MockWebServer and checks both the warehouses/bills
 * requests it makes and what its screen shows. The first test opens ContainerMVPActivity with a
 * dashboard filter passed as JSON in the intent. It expects the filter's address and start time in
 * the request, and both returned bills plus the count on screen. The other two tests drive a
 * presenter directly to check paging: a page that failed is asked for again, and a page that
 * succeeded moves on. A dispatcher records every request, and tearDown closes the activity before
 * clearing the property and stopping the server.
 */
package com.bradenex.product.ui.circulationbills

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.base.ContainerActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.product.ui.activity.ContainerMVPActivity
import com.bradenex.shopservice.data.model.product.filter.FilterDashboardModel
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The warehouse's export bills of the dashboard's period and address, listed from the server with their count. */
@RunWith(RobolectricTestRunner::class)
class CirculationBillsPresenterTest {
    private val server = MockWebServer()
    /**
     * CopyOnWriteArrayList, because the server's thread adds requests while the test thread
     * filters them.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Kept so that tearDown can pause, stop and destroy the activity. It stays null in tests that
     * build no ContainerMVPActivity.
     */
    private var host: ActivityController<ContainerMVPActivity>? = null

    @After
    fun tearDown() {
        // The finally block still clears the property and stops the server if the activity
        // teardown throws, so the next test starts without them.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose text contains the given string. A
     * RecyclerView is a ViewGroup, so its attached rows are searched too.
     */
    private fun shows(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (shows(view.getChildAt(i), text)) return true
        return false
    }

    @Test
    fun theExportBillsOfTheWarehouseAreListed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Only the bills endpoint returns the two-bill page, with total 2. Any other call
                // gets an empty data object.
                return MockResponse().setBody(if (request.requestUrl!!.encodedPath.endsWith("warehouses/bills"))
                    """{"success":true,"data":{"total":2,"list":[""" +
                        """{"id":1,"type":2,"code":"XK-101","status":1,"src_name":"Kho Cầu Giấy","created_at":1765000000000,"total_products":2,"number_products":5},""" +
                        """{"id":2,"type":2,"code":"XK-102","status":1,"src_name":"Kho Cầu Giấy","created_at":1765000000000,"total_products":1,"number_products":3}]}}"""
                else """{"success":true,"data":{}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // fromTime and toTime are epoch seconds. fromTime 1764547200 is expected back unchanged as
        // from_date_approved.
        val filter = FilterDashboardModel().apply { pickAddressId = "12"; fromTime = 1764547200L; toTime = 1767225599L }
        // The extras pick the circulation bill screen, pass OUTPUT_TYPE as its bill type, and pass
        // the filter serialised by Gson.
        val intent = Intent(app, ContainerMVPActivity::class.java)
            .putExtra(ContainerMVPActivity.FROM_BUNDLE, ContainerMVPActivity.CLASSNAME.CIRCULATION_BILL)
            .putExtra(ContainerMVPActivity.CIRCULATION_BILL_BUNDLE, CirculationBillsPresenter.OUTPUT_TYPE)
            .putExtra(ContainerMVPActivity.FILTER_DASHBOARD_BUNDLE, Gson().toJson(filter))
        host = Robolectric.buildActivity(ContainerMVPActivity::class.java, intent).setup()
        val activity = host!!.get()

        var screen: CirculationBillsFragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        // For up to ten seconds, this drives the looper and sleeps briefly so network threads can
        // progress. It stops once the fragment exists and its list shows the second bill.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            screen = activity.supportFragmentManager.fragments.filterIsInstance<CirculationBillsFragment>().firstOrNull()
            if (screen?.mListBillsRV != null && shows(screen.mListBillsRV, "XK-102")) break
        }

        // first throws if no bills request was made, which fails the test here.
        val request = requests.first { it.requestUrl!!.encodedPath.endsWith("warehouses/bills") }.requestUrl!!
        assertEquals("12", request.queryParameter("warehouse_id"))
        // The filter holds neither DONE nor OUTPUT, so these values are expected to come from the
        // presenter for the output bill type. Paging starts at 0.
        assertEquals("DONE", request.queryParameter("status"))
        assertEquals("OUTPUT", request.queryParameter("types"))
        assertEquals("1764547200", request.queryParameter("from_date_approved"))
        assertEquals("0", request.queryParameter("page"))
        assertTrue("the bills are not listed", shows(screen!!.mListBillsRV, "XK-101") && shows(screen.mListBillsRV, "XK-102"))
        // Both total and the list length are 2 here, so this assertion does not show which of them
        // the count uses.
        assertEquals("2 Phiếu", screen.mCountBillsTV.text.toString())
    }

    @Test
    fun aFailedPageOfBillsIsAskedForAgain() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Every request fails, including the first page.
                return MockResponse().setBody("""{"success":false,"message":"Lỗi"}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val presenter = CirculationBillsPresenter(Robolectric.buildActivity(ContainerActivity::class.java).setup().get())
            .setType(CirculationBillsPresenter.OUTPUT_TYPE)
        presenter.pushView()
        // Runs the looper for forty steps of 100 ms with short real sleeps. It then returns the
        // page parameter of every bills request so far, in arrival order.
        fun pagesAsked(): List<String?> {
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            return requests.filter { it.requestUrl!!.encodedPath.endsWith("warehouses/bills") }.map { it.requestUrl!!.queryParameter("page") }
        }

        // pushView asks for page 0 and fails. Each LoadMoreListBill then asks for page 1, because
        // the failed page does not advance, giving 0, 1, 1.
        pagesAsked()
        presenter.LoadMoreListBill()
        pagesAsked()
        presenter.LoadMoreListBill()

        assertEquals(listOf("0", "1", "1"), pagesAsked())
    }

    @Test
    fun moreInventoryBillsAreAskedForWhenTheListScrollsOn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // total 40 with one bill per page leaves more to load. After page 0 succeeds, the
                // next call is expected to ask for page 1.
                return MockResponse().setBody("""{"success":true,"data":{"total":40,"list":[""" +
                    """{"id":1,"type":4,"code":"KK-101","status":1,"src_name":"Kho Cầu Giấy","created_at":1765000000000,"total_products":2,"number_products":5}]}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val presenter = CirculationBillsPresenter(Robolectric.buildActivity(ContainerActivity::class.java).setup().get())
            .setType(CirculationBillsPresenter.INVENTORY_TYPE)
        presenter.pushView()
        fun pagesAsked(): List<String?> {
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            return requests.filter { it.requestUrl!!.encodedPath.endsWith("warehouses/bills") }.map { it.requestUrl!!.queryParameter("page") }
        }

        pagesAsked()
        presenter.LoadMoreListBill()

        assertEquals(listOf("0", "1"), pagesAsked())
    }
}
