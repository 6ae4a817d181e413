/*
 * Runs a shop's log-in against a mock server, then broadcasts SHOW_LIST_ORDER and follows the
 * program to ManageShipmentsFrameActivity and its ListProductFragment. The server's dispatcher
 * answers the three log-in calls and the package list call, and records each list request's body.
 * The test then reads those bodies back to check the date window, the package ids and the page. It
 * also checks the list's rows against the server's two packages. setUp has to run before
 * StartScreens launches anything, because the server's URL reaches the program only through the
 * system property set there.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments.ListProduct

import android.content.Intent
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.id.AuthenConstants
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
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity
import java.net.URLDecoder

/**
 * Shipments: a shop logged in through the program's start is sent to a shipment's order list (the main screen's
 * SHOW_LIST_ORDER, as a notification's report opens it: list type 3 with the shipment's order ids and time window);
 * the list asks the server for those orders within the window's days and shows the orders it returns.
 */
@RunWith(RobolectricTestRunner::class)
class ListProductFragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Decoded bodies of the list-v3 requests, in arrival order. The dispatcher adds to it on the
     * server's thread and the test reads it on its own thread, so both sides lock it.
     */
    private val listRequests = mutableListOf<String>()

    @Before
    fun setUp() {
        // Routes on the path's suffix alone, so a base path on the server URL or query parameters
        // do not change which answer is sent.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off before matching, for example "/base/auth/check?x=1" becomes
                // "/base/auth/check".
                val path = request.path!!.substringBefore('?')
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    path.endsWith("/api/v1/package/list-v3") -> {
                        // URL-decoding the form body turns "packageId%5B0%5D=p1" into
                        // "packageId[0]=p1", so the assertions below can match plain text.
                        synchronized(listRequests) { listRequests += URLDecoder.decode(request.body.readUtf8(), "UTF-8") }
                        MockResponse().setBody(
                            """{"success":true,"count":2,"data":[""" +
                                """{"id":"p1","alias":"S123.A1","order":"S123.1001","customer_fullname":"Lan"},""" +
                                """{"id":"p2","alias":"S123.A2","order":"S123.1002","customer_fullname":"Minh"}]}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The server has to be started before server.url() can give its address.
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Without this, an account stored by an earlier test could make the launcher skip the
        // login screen that logIn expects.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The property is cleared and the server shut down even when closing the activities
        // throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aShipmentsOrderListAsksTheServerForItsOrdersAndShowsThem() {
        val app = RuntimeEnvironment.getApplication()
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        // waitUntil returns false once its 15-second default runs out, so the test fails here
        // instead of hanging.
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })

        // Extras as a notification's report sends them: list type 3, a time window inside two
        // days, and package ids in the order they should be requested.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("SHOW_LIST_ORDER")
            .putExtra("key_manage_shipments_type", 3)
            .putExtra("key_time_manage_shipments_from", "2026-12-14 08:00:00")
            .putExtra("key_time_manage_shipments_to", "2026-12-16 17:30:00")
            .putStringArrayListExtra("key_packageid_manage_shipments", arrayListOf("p1", "p2")))
        // The activity that the broadcast starts is launched by the follow() that waitUntil calls
        // on each pass.
        assertTrue(screens.waitUntil { screens.current is ManageShipmentsFrameActivity })
        val frame = screens.current as FragmentActivity
        // fragments() also walks child managers; single() fails on zero or on several list
        // fragments.
        val orders = screens.fragments(frame.supportFragmentManager).filterIsInstance<ListProductFragment>().single()
        val list = orders.requireView().findViewById<ListView>(R.id.list_orders)
        // The rows arrive only after the list request is answered, so the test polls the adapter.
        assertTrue(screens.waitUntil { list.adapter.count == 2 })

        val body = synchronized(listRequests) { listRequests.first() }
        // The window is widened to whole days: the from time 08:00:00 is sent as that day's
        // 00:00:00 and the to time 17:30:00 as that day's 23:59:59. The body is the failure
        // message, so a mismatch shows what was sent.
        listOf("customer_created_from=2026-12-14 00:00:00", "customer_created_to=2026-12-16 23:59:59",
            "packageId[0]=p1", "packageId[1]=p2", "page=1").forEach { assertTrue(body, body.contains(it)) }
        // The rows keep the order of the server's data array.
        assertEquals(listOf("S123.1001", "S123.1002"),
            (0 until list.adapter.count).map { (list.adapter.getItem(it) as com.bradenex.orderprocess.`object`.Package).order })
    }
}
