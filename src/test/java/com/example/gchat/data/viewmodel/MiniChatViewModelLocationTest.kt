/*
 * Shares a picked place through MiniChatViewModel and checks both the JSON it posts and the
 * message list afterwards. The first reply loads one message into messagesLiveData, so the share
 * has a list to add to. The second reply is the server's copy of the location message.
 * shareCurrentLocation's callback reports insert_item once the new message is in, and runUntil
 * keeps the main looper running until that report, or the load's SUCCESS status, appears.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.Status
import vn.bradenex.gmap.service.model.location.LatLng
import org.json.JSONObject
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/** Sharing a location: the place picked is sent as a map link with its name and address, and the message the server makes shows in the conversation. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelLocationTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // With internet access on the active network's capabilities, a connectivity check sees the
        // device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms; on timeout it returns and leaves
     * the failure to the assertions.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenPlaceIsSentAsAMapLinkWithItsAddressAndShows() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m1","channel_id":"ch9","text":"hi","created":"2026-12-17 08:00:00"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m7","channel_id":"ch9","msg_type":"share_location","created":"2026-12-17 09:00:00",
            "text":"https://www.google.com/maps/search/?api=1&query=21.03,105.8","attachments":[]}}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        runUntil { viewModel.messagesLiveData.value?.status == Status.SUCCESS }
        // The load's request is taken and dropped, so the next takeRequest returns the share.
        server.takeRequest(10, TimeUnit.SECONDS)!!
        val inserted = mutableListOf<String>()

        // The address is the second argument and the title the third; below they land under
        // address and title inside desc.
        viewModel.shareCurrentLocation(LatLng(21.03, 105.8), "12 Láng Hạ, Hà Nội", "Kho", false) { action, _ -> inserted.add(action) }
        runUntil { "insert_item" in inserted }

        val sent = JSONObject(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8())
        // The text is a map search link whose query is the latitude and longitude joined by a
        // comma, 21.03,105.8.
        assertEquals(listOf("ch9", "share_location", "https://www.google.com/maps/search/?api=1&query=21.03,105.8"),
            listOf("channel_id", "msg_type", "text").map { sent.getString(it) })
        // desc is itself a JSON string, so it is parsed a second time. lat and long are compared
        // through toString, so a number or a string both pass.
        val place = JSONObject(sent.getString("desc"))
        assertEquals(listOf("Kho", "12 Láng Hạ, Hà Nội", "21.03", "105.8"), listOf("title", "address", "lat", "long").map { place.get(it).toString() })
        // The server's message m7 now sits at index 0, ahead of the loaded m1, so the new message
        // goes to the head of the list.
        assertEquals("m7", viewModel.messagesLiveData.value!!.data!!.first().id)
    }
}
