/*
 * Hosts OrderDetailsFragment for one alias in a ContainerActivity backed by a MockWebServer. The
 * server answers the package detail with a fixed order and log, and three side endpoints with
 * empty data. The test polls the main looper until textContent shows the alias and some TextView
 * shows the log entry. It then checks the formatted lines in textContent and that the detail
 * request carried the alias. Every request path is recorded in paths, both for that check and for
 * its failure message.
 */
package com.bradenex.sendrequireorder.orderdetails

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import gchat.ghtk.gservice.pref.PlainSecretStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The order-info screen shows the order the server returns: its pick-up, money and fees, and its log. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsFragmentTest {
    private val server = MockWebServer()
    /**
     * A CopyOnWriteArrayList is used because the dispatcher adds to it from the server's threads
     * while the test thread reads it.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The path includes the query, so the final check can look for alias=S1.A1.77.
                val path = request.path!!
                paths.add(path)
                return when {
                    // Package supplies the order fields read back below, and CreateLog supplies
                    // the log entry the test waits for.
                    path.contains("api/v1/package/package-detail") -> MockResponse().setBody(
                        """{"success":true,"data":{"Package":{"alias":"S1.A1.77","pick_fullname":"Shop Hoa","pick_money":250000,
                           "weight":1.5,"is_freeship":1,"final_ship_fee":30000,"ship_fee_only":25000,"value":300000,"insurance":0,
                           "customer_last_address":"Cầu Giấy, Hà Nội","package_status_id_text":"Đang giao hàng",
                           "products":[{"product_name":"Áo len","quantity":2}]},
                           "CreateLog":[{"id":"1","desc":"Shop tạo đơn hàng","created":"2026-12-17 08:00:00"}]}}""")
                    // These three endpoints get empty data instead of 404, and any other request
                    // gets 404.
                    path.contains("get-last-chat-message") -> MockResponse().setBody("""{"success":true,"data":{}}""")
                    path.contains("estimate-logs") -> MockResponse().setBody("""{"success":true,"data":{}}""")
                    path.contains("get-location") -> MockResponse().setBody("""{"success":true,"data":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Opened before the activity starts, and closed in tearDown's finally block.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theOrderItsFeesAndItsLogAreShown() {
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        host!!.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OrderDetailsFragment.newInstance("S1.A1.77", "S1.A1.77")).commitNow()
        val root = host!!.get().window.decorView
        val content = root.findViewById<TextView>(R.id.textContent)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s of wall time for both the alias in textContent and the log text
        // anywhere on screen. On timeout, the assertions below fail and print the text.
        while (!(content.text.contains("S1.A1.77") && find(root, "Shop tạo đơn hàng")) && System.currentTimeMillis() < deadline) {
            // idle runs the tasks already due without advancing the looper clock, and the sleep
            // lets the network threads answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val text = content.text.toString()
        assertTrue(text, text.contains("Lấy hàng: Shop Hoa"))
        // pick_money 250000 prints with dots between thousands as "250.000 đ", and weight 1.5
        // prints as "1.5 kg", both on one line.
        assertTrue(text, text.contains("Thu tiền: 250.000 đ | Khối lượng: 1.5 kg"))
        assertTrue(text, text.contains("Phí dịch vụ cuối cùng: 30.000 đ"))
        // ship_fee_only 25000 shows as "25.000 đ", and with is_freeship 1 the line ends in "Shop
        // trả".
        assertTrue(text, text.contains("Phí ship: 25.000 đ | Shop trả"))
        assertTrue(text, text.contains("Địa chỉ: Cầu Giấy, Hà Nội"))
        assertTrue(find(root, "Shop tạo đơn hàng"))
        // Checks that the detail was requested with the alias as a query parameter, with
        // paths.toString() as the failure message.
        assertTrue(paths.toString(), paths.any { it.contains("package-detail") && it.contains("alias=S1.A1.77") })
    }

    /**
     * Searches the view tree depth-first and returns true at the first TextView whose text
     * contains the given text. It returns false once every child has been searched.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}
