/*
 * Checks that the order map dialog asks for a route through the order's location points, after
 * loading the order and its location from a mock server. The dispatcher answers the order detail
 * and location endpoints and stores each request body by path, so the test can read the route
 * request later. Setup points the app at the server and marks the network as online before the
 * host activity is built. The test then pumps the main looper until the route body arrives or ten
 * seconds pass.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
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
import java.util.concurrent.ConcurrentHashMap

/** The order's map asks the route through the order's points, longitude first, once their location is known. */
@RunWith(RobolectricTestRunner::class)
class MapDetailOrderFragmentTest {
    /**
     * Local HTTP server that stands in for the backend, started in setUp and shut down in
     * tearDown.
     */
    private val server = MockWebServer()
    /**
     * Holds the last request body seen for each path with its query cut off; concurrent because
     * the dispatcher writes from the server thread while the test reads on its own thread.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // A later request to the same path overwrites the earlier body, so only the latest
                // route body is checked.
                bodies[path.substringBefore('?')] = request.body.readUtf8()
                return MockResponse().setBody(
                    when {
                        // The package detail names the order with alias A1, matching the alias the
                        // fragment is opened with.
                        path.contains("api/v1/package/package-detail") ->
                            """{"success":true,"data":{"Package":{"id":"55","order":"S1.A1.123","alias":"A1"}}}"""
                        // The location holds two points given as lat/lng objects; the route body
                        // is expected to carry them in the other order.
                        path.contains("api/v2/package/get-location") ->
                            """{"success":true,"data":[{"points":[{"lat":21.0,"lng":105.8},{"lat":21.1,"lng":105.9}]}]}"""
                        else -> """{"success":true}"""
                    }
                )
            }
        }
        server.start()
        // Sets the base URL the app reads for its requests, so every call reaches the mock server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Without an internet capability on the active network the app would treat itself as
        // offline and might skip the requests.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Host activity taken through create, start and resume so the fragment manager can show
        // the dialog.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        try {
            // The finally block clears the URL property and stops the server even if tearing down
            // the activity throws.
            controller.pause().stop().destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun routeIsAskedThroughTheOrderPoints() {
        MapDetailOrderFragment.newInstance("A1").show(controller.get().supportFragmentManager, "map")
        // Re-reads the map on each call, so the polling loop sees a body as soon as the dispatcher
        // stores it.
        val route = { bodies.entries.firstOrNull { it.key.endsWith("api/v1/services/gmap/save-route") }?.value }
        val deadline = System.currentTimeMillis() + 10_000
        while (route() == null && System.currentTimeMillis() < deadline) {
            // Runs the callbacks posted to the main looper, such as network results handed back to
            // the UI; the short sleep gives the HTTP threads time to work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Each point becomes [lng, lat]: {lat 21.0, lng 105.8} turns into [105.8, 21.0]. A timeout
        // leaves route() null and fails this assertion.
        assertEquals(
            """{"gh_requests":[{"calc_points":true,"points_encoded":false,"vehicle":"motorcycle","points":[[105.8,21.0],[105.9,21.1]]}]}""",
            route()
        )
    }
}
