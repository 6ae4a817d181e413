/*
 * Sends a quoted reply and then edits it through MiniChatViewModel against a MockWebServer with
 * two queued replies, one per request in call order. The quote request is read straight away with
 * takeRequest, which blocks for up to 10 s. It must go out before the edit so that it meets the
 * first reply. The edit's callback is awaited with runUntil, which pumps the main looper, before
 * the edit's form-encoded PUT is read.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.net.URLDecoder
import org.junit.Assert.assertTrue
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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

/** Quote and edit: a reply quotes the message it answers, and editing it sends the new text and shows it. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelQuoteEditTest {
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
    fun replyQuotesItsMessageAndAnEditIsSentAndShown() {
        // The first reply answers the quote as message m6, the id the edit then targets; the
        // second reply carries the edited text.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m6","channel_id":"ch9","text":"Có ạ","msg_type":"quote_message","attachments":[]}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m6","channel_id":"ch9","text":"Có, mai giao","msg_type":"text","attachments":[]}}"""))
        viewModel.conversationId = "ch9"
        val quoted = TextMessage().apply { setId("m5") }

        // Besides the text and the quoted message, the call takes two empty lists, true and null;
        // only the fields read below are checked.
        viewModel.quoteTextMessage("Có ạ", quoted, mutableListOf(), mutableListOf(), true, null)
        val reply = JSONObject(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8())
        // quote_message_id is the id of the message passed as quoted, m5.
        assertEquals(listOf("ch9", "quote_message", "m5", "Có ạ"), listOf("channel_id", "msg_type", "quote_message_id", "text").map { reply.getString(it) })

        val changed = mutableListOf<Pair<String, String?>>()
        viewModel.editTextMessage("Có, mai giao", "m6", mutableListOf(), mutableListOf()) { action, message -> changed.add(action to message?.content) }
        runUntil { changed.isNotEmpty() }
        val edit = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("PUT" to "/api/v3/messages", edit.method to edit.path)
        // The form is URL-decoded first, because the comma, the space and the accented letters in
        // the text arrive encoded.
        val form = URLDecoder.decode(edit.body.readUtf8(), "UTF-8")
        // The contains checks pass whatever the field order; the whole decoded form serves as the
        // failure message.
        listOf("text=Có, mai giao", "message_id=m6", "channel_id=ch9").forEach { assertTrue(form, form.contains(it)) }
        // The callback's message carries the edited text as its content.
        assertEquals("item_change" to "Có, mai giao", changed.first())
    }
}
