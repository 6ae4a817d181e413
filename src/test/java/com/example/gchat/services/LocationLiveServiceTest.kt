/*
 * Runs the live-location service against a local mock HTTP server: a start intent makes the
 * service POST a new share, a stop intent makes it PUT a status change for the same message, and
 * each step is awaited through the local broadcast the service sends. Setup points the server
 * setting at the mock, drops any cached Retrofit client so the new URL is used, and reports an
 * internet-capable network; teardown undoes these steps. Replies are queued in call order, so the
 * create reply must come first. The saved current-share value ties the two steps together: it
 * holds the message id after start and no longer holds it after stop.
 */
package com.example.gchat.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Live location: sharing starts a live share of the device's place in the chosen channel, and stopping it closes that share on the server. */
@RunWith(RobolectricTestRunner::class)
class LocationLiveServiceTest {
    private val server = MockWebServer()
    /**
     * Every broadcast of the two watched actions, in arrival order; the receiver appends to it.
     */
    private val broadcasts = mutableListOf<Intent>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { broadcasts.add(intent) }
    }
    /**
     * lateinit because the service is built inside the test; tearDown checks isInitialized, so a
     * failure before building does not throw a second error.
     */
    private lateinit var controller: ServiceController<LocationLiveService>

    @Before
    fun setUp() {
        server.start()
        // The server URL is read from this system property, so it is set before any client is
        // built.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // Discards any client already built, so the next one is built with this server's URL.
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so connectivity checks see a
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Registered through LocalBroadcastManager, so only in-process broadcasts of these two
        // actions are collected.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter().apply {
            addAction("ACTION_CREATE_NEW_LOCATION_LIVE")
            addAction("ACTION_STOP_SHARE_LOCATION_LIVE")
        })
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver)
        if (::controller.isInitialized) controller.destroy()
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls the condition every 20 ms for up to 10 s, idling the main looper each round so posted
     * callbacks run. It returns quietly on timeout and leaves the assertions that follow to report
     * the failure.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun shareIsCreatedForTheChannelAndStoppingClosesIt() {
        // The first queued reply answers the create call; its message id is what the stop request
        // must carry later.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"message_id":"m40","channel_id":"ch9","created":"2026-12-17 09:00:00","duration":15}}"""))
        // The second reply answers the stop call; null data is enough.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":null}"""))
        val app = RuntimeEnvironment.getApplication()
        // what ShareLocationFragmentV2.startShareLocation sends
        val start = Intent(app, LocationLiveService::class.java).apply {
            action = "ACTION_START_SHARE_NEW_LOCATION_LIVE"
            putExtra("EXTRA_CHANNEL_ID", "ch9")
            putExtra("EXTRA_LAT", 21.03)
            putExtra("EXTRA_LNG", 105.8)
            putExtra("EXTRA_DURATION_SHARE", 15)
        }
        // startCommand(0, 1) delivers the start intent with start id 1; the stop later uses start
        // id 2 on the same service instance.
        controller = Robolectric.buildService(LocationLiveService::class.java, start).create().startCommand(0, 1)
        runUntil { broadcasts.any { it.action == "ACTION_CREATE_NEW_LOCATION_LIVE" } }

        val created = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/inc/v3/share/location", created.method to created.requestUrl!!.encodedPath)
        val body = JSONObject(created.body.readUtf8())
        // content must be the map link built from the latitude and longitude as given; every field
        // is compared as text, so duration passes whether it is sent as a number or as a string.
        assertEquals(listOf("ch9", "15", "https://www.google.com/maps/search/?api=1&query=21.03,105.8"),
            listOf("channel_id", "duration", "content").map { body.get(it).toString() })
        // single() also shows that no stop broadcast has been sent yet.
        assertTrue(broadcasts.single().getBooleanExtra(LocationLiveService.EXTRA_STATUS_CREATE, false))
        // The stored value is passed as the failure message, so a failure shows what was saved.
        assertTrue(SharedPrefGChat.getCurrentShareLocationChannel(), SharedPrefGChat.getCurrentShareLocationChannel().contains("m40"))

        // withIntent swaps the intent on the same controller, so the stop reaches the service that
        // holds the started share.
        controller.withIntent(Intent(app, LocationLiveService::class.java).apply {
            action = "ACTION_STOP_SHARE_LOCATION_LIVE"
            putExtra("EXTRA_CHANNEL_ID", "ch9")
        }).startCommand(0, 2)
        runUntil { broadcasts.any { it.action == "ACTION_STOP_SHARE_LOCATION_LIVE" } }

        val stopped = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("PUT" to "/api/inc/v3/share/location", stopped.method to stopped.requestUrl!!.encodedPath)
        val closed = JSONObject(stopped.body.readUtf8())
        // The stop names the message id from the create reply and the channel, with status 0.
        assertEquals(listOf("m40", "ch9", "0"), listOf("msg_id", "channel_id", "status").map { closed.get(it).toString() })
        assertEquals(false, SharedPrefGChat.getCurrentShareLocationChannel().contains("m40"))
    }
}
