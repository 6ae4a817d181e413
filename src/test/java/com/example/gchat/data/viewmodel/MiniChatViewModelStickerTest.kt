/*
 * Runs the mini chat view model against a local MockWebServer to check how a sticker is sent.
 * setUp starts the server, passes its address to the chat client through a system property, gives
 * the Robolectric network the internet capability, and takes the view model from the global Koin.
 * The server answers requests in the order the responses were enqueued, so the first body answers
 * the message load and the second answers the sticker post. runUntil keeps running the main looper
 * until a condition holds, so replies from background threads can reach the LiveData.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.Status
import com.example.gchat.data.model.Sticker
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

/** Stickers: a sticker picked in a conversation shows at the top of the list at once and is sent by its id. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelStickerTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // The URL property is set first, so a client built after this clear is built with this
        // test's server address.
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        // Under Robolectric the active network starts without capabilities; adding the internet
        // capability makes ConnectivityManager report it as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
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
     * Polls the condition, running the main looper's queued work and sleeping 20 ms between
     * checks. It stops silently after 10,000 ms, so a timeout shows up as a failed assertion later
     * in the test.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun stickerShowsAtTheTopAndIsSentByItsId() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m1","channel_id":"ch9","text":"hi"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m9","channel_id":"ch9","msg_type":"sticker","desc":"st3"}}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        runUntil { viewModel.messagesLiveData.value?.status == Status.SUCCESS }
        // This consumes the message-load request, so the next takeRequest returns the sticker
        // post. The !! fails if nothing arrives within 10 seconds.
        server.takeRequest(10, TimeUnit.SECONDS)!!
        val inserted = mutableListOf<String>()

        viewModel.sendSticker(Sticker(id = "st3", sticker = "cat.webp", resource = "cat.webp", idCategory = "c1")) { action, _ -> inserted.add(action) }
        // The list is read once, straight after the call. The wait and the final assertions use
        // this same object, so they pass only if the view model inserts the sticker into this list
        // and later updates it in place.
        val shown = viewModel.messagesLiveData.value!!.data!!
        runUntil { shown[0].id == "m9" }

        val sent = JSONObject(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8())
        // The posted JSON must carry the conversation as channel_id, "sticker" as msg_type and the
        // sticker's id "st3" as desc.
        assertEquals(listOf("ch9", "sticker", "st3"), listOf("channel_id", "msg_type", "desc").map { sent.getString(it) })
        // The callback must run exactly once, with the action "insert_item".
        assertEquals(listOf("insert_item"), inserted)
        assertEquals(listOf("m9", "m1"), shown.map { it.id })
        // The shown message keeps the sticker's idCategory "c1" as its sticker's categoryId.
        assertEquals("sticker" to "c1", shown[0].msgType to shown[0].sticker?.categoryId)
    }
}
