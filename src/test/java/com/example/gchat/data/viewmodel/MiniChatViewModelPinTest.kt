/*
 * Toggles a message's pin twice through MiniChatViewModel against a MockWebServer: the first call
 * pins and gets a success, the second unpins and gets a 500. The same TextMessage is passed both
 * times, and its isPined flag decides which verb each call sends. Requests are read with
 * takeRequest without a timeout, which blocks until each one arrives.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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

/** Pinning in a conversation: a message is pinned in its channel; when unpinning fails on the server the message stays pinned. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelPinTest {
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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The view model is fetched only after the server property and the network capabilities
        // are in place.
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms; it returns on timeout without
     * failing.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun messageIsPinnedInItsChannelAndAFailedUnpinLeavesItPinned() {
        // Replies go out in order: success for the pin, then a 500 with success false for the
        // unpin.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"success":false,"message":"Lỗi"}"""))
        viewModel.conversationId = "ch9"
        val message = TextMessage().apply { setId("m5") }
        val changed = mutableListOf<String>()

        viewModel.pinMessage(message) { action, _ -> changed.add(action) }
        val pin = server.takeRequest()
        // The channel comes from conversationId, set above, and appears in the path as well as in
        // the body.
        assertEquals("POST" to "/api/v3/messages/ch9/pins", pin.method to pin.path)
        val body = JSONObject(pin.body.readUtf8())
        assertEquals(listOf("m5", "ch9", "pin"), listOf("message_id", "channel_id", "verb_name_send_mess").map { body.getString(it) })
        // Checked right after the request arrives, without running the main looper.
        assertEquals(true, message.isPined)

        // The message is now pinned, so the same call sends unpin.
        viewModel.pinMessage(message) { action, _ -> changed.add(action) }
        assertEquals("unpin", JSONObject(server.takeRequest().body.readUtf8()).getString("verb_name_send_mess"))
        runUntil { message.isPined }
        assertEquals(true, message.isPined)
        // Each of the two calls reports item_change once, the failed unpin included.
        assertEquals(listOf("item_change", "item_change"), changed)
    }
}
