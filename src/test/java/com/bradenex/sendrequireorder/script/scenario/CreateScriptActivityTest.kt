/*
 * Opens the scenario-list activity under Robolectric against a mock server, waits for the list to
 * show a saved scenario, taps it to open the edit form, presses save and checks the PUT body. The
 * dispatcher logs every request as a pair of "METHOD path-with-query" and body in received, and
 * routes on method plus encoded path among the list, the time-range options, the product details
 * and the PUT of scenario S1; anything else gets 404. waitFor drives the main looper while polling
 * received or the fragment manager, so each step of the test proceeds only once the network result
 * it needs has arrived. setUp also opens the secret store and stores a shop and a policy with
 * automatic scenarios enabled; tearDown destroys the activity before closing the store and
 * stopping the server.
 */
package com.bradenex.sendrequireorder.script.scenario

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.google.gson.Gson
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.script.CreateOrderScriptFragment
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.PlainSecretStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Automatic-order scenarios: the shop's list of scenarios, and a saved one opened from it and saved again. */
@RunWith(RobolectricTestRunner::class)
class CreateScriptActivityTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds from the server's thread while the test thread iterates and prints the
     * list, so a copy-on-write list keeps those reads from failing mid-update.
     */
    private val received = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Held so tearDown can wind the activity down; stays null if the test fails before the
     * activity is built, and the safe calls then skip it.
     */
    private var host: ActivityController<CreateScriptActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Routing uses the encoded path without the query, while the recorded key below
                // keeps the full path with its query, so assertions can check "?limit=20" while
                // routing ignores it.
                val line = request.method + " " + request.requestUrl!!.encodedPath
                // Recorded before routing, so requests that end in a 404 still appear in waitFor's
                // failure message.
                received.add(request.method + " " + request.path to request.body.readUtf8())
                // The PUT route is for S1 only, the id in the list response, so saving any other
                // scenario id would get a 404.
                return when (line) {
                    "GET /api/v1/scenario/auto-pkg" -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"S1","is_enable":true,"is_default":false,"time_range":"08H_10H",
                           "is_daily":true,"pick_address_id":"H5","pick_address_text":"Kho Cầu Giấy","scenario_type":1,"pick_money":"300000","value":"300000",
                           "customers":[{"customer_id":"C1","customer_fullname":"Chị Lan","customer_tel":"0912345678"}],
                           "products":[{"product_id":"P3","product_name":"Áo thun","quantity":"2","weight":"0.3"}]}]}""")
                    "GET /api/v1/scenario/auto-pkg/config-option" -> MockResponse().setBody(
                        """{"success":true,"data":{"time_range":[{"key":"08H_10H","description":"8h - 10h"},{"key":"14H_16H","description":"14h - 16h"}]}}""")
                    // the saved products' details: their photos
                    "POST /api/v1/product/products/list-detail" -> MockResponse().setBody(
                        """{"success":true,"data":[{"product_id":"P3","product_name":"Áo thun","product_images":["https://img.example/p3.jpg"]}]}""")
                    "PUT /api/v1/scenario/auto-pkg/S1" -> MockResponse().setBody("""{"success":true,"data":{"id":"S1"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // Opened before the activity or the preferences below are touched, and closed in
        // tearDown's finally block.
        PlainSecretStore.open(app)
        server.start()
        // Set before the application context is initialised and before the activity is built, so
        // both run with the mock server's URL already in place.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given an internet capability so connectivity checks in the screens
        // see the device as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // a logged-in shop
        SharedPrefOrder.saveShopInfo(app, Shop().apply { name = "Shop Hoa" })
        // and its order policies, which the main screen stores at start
        SharedPrefOrder.savePackagePolicesConfig(app,
            Gson().fromJson("""{"enable_auto_pkg_scenario":1,"shops":{}}""", ShopConfigPolicyResponse::class.java))
    }

    @After
    fun tearDown() {
        // The finally block closes the store, clears the property and stops the server even if
        // winding down the activity throws.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theShopsScenariosAreListedAndASavedOneIsSavedAgain() {
        // as the shop's info screen opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateScriptActivity::class.java).putExtra("actionType", 181)
        host = Robolectric.buildActivity(CreateScriptActivity::class.java, intent).setup()
        val activity = host!!.get()
        // Returns the first list fragment whose recycler already has a child row, so the S1
        // scenario from the list response has been laid out.
        val list = waitFor("the scenario list") {
            activity.supportFragmentManager.fragments.filterIsInstance<ScenarioCampaignPackageFragment>()
                .firstOrNull { it.dataBinding.rcvContent.childCount > 0 }
        }
        // The list request is expected with a limit of 20 in its query; all recorded requests are
        // the failure message.
        assertTrue(received.toString(), received.any { it.first == "GET /api/v1/scenario/auto-pkg?limit=20" })
        val row = list.dataBinding.rcvContent.getChildAt(0)
        // The title is expected to join the time range, written as 08h-10h from the key 08H_10H,
        // with the daily wording, since is_daily is true.
        assertEquals("Kịch bản tạo ĐH tự động 08h-10h / Hằng ngày",
            row.findViewById<TextView>(com.bradenex.orderprocess.R.id.tv_title).text.toString())
        // The hub line comes from pick_address_text in the list response, not from
        // pick_address_id.
        assertEquals("Kho lấy: Kho Cầu Giấy", row.findViewById<TextView>(com.bradenex.orderprocess.R.id.tv_hub).text.toString())

        row.performClick()
        // The form counts as open once a CreateOrderScriptFragment has a view and at least one
        // visible child fragment.
        val script = waitFor("the scenario's screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<CreateOrderScriptFragment>()
                .firstOrNull { it.view != null && it.childFragmentManager.fragments.any { c -> c.isVisible } }
        }
        // the form's time ranges (the saved one among them) come last as it opens
        waitFor("the scenario's time ranges") { received.firstOrNull { it.first == "GET /api/v1/scenario/auto-pkg/config-option" } }
        // Half a second more of looper time lets tasks queued by the late time-range answer run
        // before the save button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        script.requireView().findViewById<TextView>(R.id.btnCreateCampaign).performClick()

        // Matched on method plus full path, so the PUT is expected with no query string.
        val saved = waitFor("the saved scenario") { received.firstOrNull { it.first == "PUT /api/v1/scenario/auto-pkg/S1" } }
        val body = JSONObject(saved.second)
        assertEquals("H5", body.getString("pick_address_id"))
        // The raw key 08H_10H is expected, not the description shown to the user, so the saved
        // time range survives the round trip through the options list.
        assertEquals("08H_10H", body.getString("time_range"))
        // C1 comes from the customers array of the list response, and P3 from its products array,
        // so the edit form carries both back unchanged.
        assertEquals("C1", body.getJSONArray("customer_ids").getString(0))
        assertEquals("P3", body.getJSONArray("products").getJSONObject(0).getString("product_id"))
    }

    /**
     * Polls for up to 15 seconds: each round advances the main looper by 100 ms, returns the first
     * non-null result of find, then sleeps 20 ms. Unlike a silent wait it throws on timeout,
     * naming what was awaited and listing every request line received so far.
     */
    private fun <T> waitFor(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what; requests ${received.map { it.first }}")
    }
}
