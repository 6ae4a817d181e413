/*
 * Hosts OrderReturnSettingFragment in a plain AppCompatActivity against a MockWebServer. A POST to
 * return-warehouse is recorded and succeeds, a GET of it returns the current warehouse (id 31,
 * is_ff false), and the warehouses path lists two warehouses. setUp also gives the active network
 * internet capability before building the activity. The test waits for the label to show the
 * current warehouse, clicks save, and then reads the posted JSON from a blocking queue that the
 * dispatcher fills.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.ui.views.GhtkCheckBox
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The return-warehouse screen shows the shop's current warehouse and saves that choice back. */
@RunWith(RobolectricTestRunner::class)
class OrderReturnSettingFragmentTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds bodies on the server's thread; poll on the test thread blocks until one
     * arrives or the timeout passes.
     */
    private val saved = LinkedBlockingQueue<String>()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // `when` takes the first matching branch, and a POST would also match the next
                // condition's prefix. So the POST branch must come first, or saves would get the
                // GET response and never be recorded.
                request.path!!.startsWith("/api/v1/shop/return-warehouse") && request.method == "POST" -> {
                    saved.add(request.body.readUtf8())
                    MockResponse().setBody("""{"success":true,"message":"OK"}""")
                }
                request.path!!.startsWith("/api/v1/shop/return-warehouse") ->
                    MockResponse().setBody("""{"success":true,"data":{"name":"Kho Long Biên","shop_warehouse_id":31,"is_ff":false}}""")
                request.path!!.startsWith("/api/v1/shop/warehouses") ->
                    MockResponse().setBody("""{"success":true,"data":[{"name":"Kho GHTK","id":1,"is_ff":true},{"name":"Kho Long Biên","id":31,"is_ff":false}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so code that asks ConnectivityManager
        // about it sees a connected network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theShopsWarehouseShowsAndIsSavedBack() {
        val fragment = OrderReturnSettingFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val label = view.findViewById<TextView>(R.id.tvSelectWarehouse)
        val end = System.currentTimeMillis() + 10_000
        // The label changes only after the GET response is handled, so this polls until it reads
        // the current warehouse's name or 10 seconds pass.
        while (label.text.toString() != "Kho Long Biên" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals("Kho Long Biên", label.text.toString())
        // The current warehouse came back with is_ff false, and the test expects that checkbox to
        // stay unticked.
        assertFalse(view.findViewById<GhtkCheckBox>(R.id.cbGhtkWarehouse).isChecked)

        view.findViewById<android.view.View>(R.id.btnSave).performClick()
        // Waits up to 10 seconds for the save request. If nothing was posted, poll returns null
        // and `!!` throws, which fails the test.
        val body = JSONObject(saved.poll(10, TimeUnit.SECONDS)!!)
        assertEquals(31L, body.getLong("shop_warehouse_id"))
        // The saved body carries the selected warehouse's id (31) and no is_ff key at all.
        assertFalse(body.has("is_ff"))
    }
}
