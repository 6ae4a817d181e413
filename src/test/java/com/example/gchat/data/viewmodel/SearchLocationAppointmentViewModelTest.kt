/*
 * Runs the meeting-location view model's address history call against a local MockWebServer. The
 * test enqueues a bare success reply and waits for the callback. It checks that the single request
 * is a PUT to the address history endpoint, carrying the typed address as location. The setup is
 * the same as the other view-model tests: the URL goes into a system property, the client is
 * cleared, the network reports internet, and the view model comes from the global Koin.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Picking a place for a meeting: the address typed is kept in the user's address history. */
@RunWith(RobolectricTestRunner::class)
class SearchLocationAppointmentViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: SearchLocationAppointmentViewModel

    @Before
    fun setUp() {
        // Clearing the client before a request is made means the first client built in this test
        // uses this server.
        GChatsTokenServiceBuilder.clearRetrofit()
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Runs queued main-looper work every 20 ms until the condition holds or 10,000 ms pass, with
     * no failure on timeout.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun typedAddressGoesToTheAddressHistoryNotToTheMeetings() {
        // A bare success reply with no data is enough for the callback to run.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        var saved = false

        viewModel.addHistoryLocation("12 Lê Lợi", "r1", "LOCATIONS") { saved = true }
        runUntil { saved }

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        // Address history is stored with a PUT to /api/v3/address/histories. No other request is
        // taken here.
        assertEquals("PUT" to "/api/v3/address/histories", request.method to request.path)
        // The request body is JSON, and the typed address goes in its location field.
        assertEquals("12 Lê Lợi", JSONObject(request.body.readUtf8()).getString("location"))
    }
}
