/*
 * Opens the marketplace order list for one dashboard order against a mock server that answers the
 * package list and the location endpoints. Every other path gets a failure reply. The dispatcher
 * records each request path, query included, so the test can check how the list was requested. The
 * test pumps the main looper and lays out the list by hand until the first row shows its map image
 * or ten seconds pass. It then checks the row's customer name, its map, and that the list request
 * carried the order code.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceFragment
import java.time.Duration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The marketplace order list opened from the dashboard asks for the dashboard's orders and shows them with their map. */
@RunWith(RobolectricTestRunner::class)
class OrderMarketPlaceFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Written by the dispatcher on the server thread and read by the test thread, so every access
     * is synchronized on the list.
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(paths) { paths.add(request.path!!) }
                // The switch uses the path without its query, while the recorded entry keeps the
                // query for the final check.
                return MockResponse().setBody(when (request.requestUrl!!.encodedPath) {
                    "/api/v1/mp-shop/packages" -> """{"success":true,"data":[{"order":"MP1","customer_fullname":"Nguyen Van An",
                        "customer_tel":"0912345678","products":[{"product_name":"Ao","quantity":2}]}]}"""
                    "/api/v2/package/get-location" -> """{"success":true,"data":[{"package_order":"MP1","ghtk_map":"http://map.test/1.png"}]}"""
                    else -> """{"success":false,"message":""}"""
                })
            }
        }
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
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun dashboardOrdersAreListedWithTheirMap() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The first argument is a JSON array of order codes, here the single order MP1.
        val fragment = OrderMarketPlaceFragment.newInstance("[\"MP1\"]", true, null)
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_order)
        var row: View? = null
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A RecyclerView creates its rows only during layout, and nothing lays it out here, so
            // the test measures it and lays it out at 1080×1920 each pass.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            row = list.getChildAt(0)
            // Stops only once the location reply has been bound, shown by the map image turning
            // visible; after a timeout, row may still be null and the assertion below fails.
            if (row != null && row.findViewById<View>(R.id.imv_map).visibility == View.VISIBLE) break
            Thread.sleep(20)
        }

        assertEquals("Nguyen Van An", row!!.findViewById<TextView>(R.id.tv_name_customer).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imv_map).visibility)
        // The list request must pass the order codes in a pkgOrders query parameter that includes
        // MP1.
        assertTrue(synchronized(paths) { paths.any { it.startsWith("/api/v1/mp-shop/packages") && it.contains("pkgOrders") && it.contains("MP1") } })
    }
}
