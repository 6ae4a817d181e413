/*
 * Opens the link-point product picker over a plain activity against a mock server that serves one
 * page of two products. The test waits until the list's adapter holds both, then checks their
 * names and the paging query of the first request. Setup marks the network online, points the
 * server-URL property at the server and builds the activity before each test.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.product

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The link-point product picker lists the shop's products, first page first. */
@RunWith(RobolectricTestRunner::class)
class DialogXfastLinkPointProductTest {
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // encodedPath excludes the query string, so the page and status parameters do not
            // affect the match; any other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/product/products/list" -> MockResponse().setBody("""{"success":true,"data":{"page":0,"total":2,
                    "list":[{"product_id":"P1","full_name":"Áo thun"},{"product_id":"P2","full_name":"Quần jean"}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Built last, after the server URL and network state are in place.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        // The finally block still clears the property and stops the server if destroying the
        // activity throws.
        try {
            controller.pause().stop().destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theFirstPageOfProductsIsListed() {
        // The trailing lambda does nothing, so only the listing is exercised.
        val dialog = DialogXfastLinkPointProduct.newInstance(null, PointAnchor(0, 300, 40, 200, 0, 1600)) {}
        dialog.show(controller.get().supportFragmentManager, "product")
        // Runs the pending show transaction at once, so requireView below finds the dialog's view.
        controller.get().supportFragmentManager.executePendingTransactions()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_product)
        val adapter = list.adapter as XfastPointProductAdapter
        val end = System.currentTimeMillis() + 10_000
        // The product list fills asynchronously, so each pass advances the main looper by 100 ms
        // and sleeps 20 ms, for up to 10 s.
        while (adapter.currentList.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(listOf("Áo thun", "Quần jean"), adapter.currentList.map { it.fullname })
        // takeRequest gives the earliest request, so the page and status checks apply to the first
        // load.
        val request = server.takeRequest().requestUrl!!
        assertEquals("0", request.queryParameter("page"))
        assertEquals("ACTIVE", request.queryParameter("status"))
    }
}
