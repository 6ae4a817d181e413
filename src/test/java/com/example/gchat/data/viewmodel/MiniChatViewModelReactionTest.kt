/*
 * Checks that MiniChatViewModel updates a message's reactions locally and sends matching requests
 * to a MockWebServer. The like is the entry of initReactionData whose type is LIKE. The same
 * TextMessage is changed in place, so its reactionDTOS can be read straight after each call. The
 * second test loads the message through getMessages so that handleReactMessage can reach it in
 * messagesLiveData, then feeds it reaction events from another sender.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.belmerel.fbreaction.ReactType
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

/** Reactions on a message: a like shows on the message at once and is sent; taking it back removes it and is sent. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelReactionTest {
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
        // Resolved after the server property and the network capabilities are set, so the view
        // model starts with both in place.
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
    fun likeShowsOnTheMessageAndIsSentThenTakenBack() {
        // One reply each for the add and for the removal.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":"ok"}"""))
        viewModel.conversationId = "ch9"
        val message = TextMessage().apply { setId("m5") }
        val like = viewModel.initReactionData().first { it.reactType == ReactType.LIKE }
        val changed = mutableListOf<String>()

        viewModel.reactionMessage(like, message) { action, _ -> changed.add(action) }
        // A single idle runs whatever main-thread work is queued before the request is read.
        shadowOf(Looper.getMainLooper()).idle()
        val added = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/reactions", added.method to added.path)
        val body = JSONObject(added.body.readUtf8())
        assertEquals("m5" to "LIKE", body.getString("message_id") to body.getString("reaction"))
        // After one like by this user, the message holds a single entry: reaction LIKE, count 1,
        // marked as the user's own.
        assertEquals(listOf(Triple("LIKE", 1, true)), message.reactionDTOS.map { Triple(it.reaction, it.count, it.isReaction) })

        viewModel.unReactionMessage(like, message) { action, _ -> changed.add(action) }
        shadowOf(Looper.getMainLooper()).idle()
        val removed = server.takeRequest(10, TimeUnit.SECONDS)!!
        // The removal uses DELETE on the same path, with the reaction named in a JSON body.
        assertEquals("DELETE" to "/api/v3/reactions", removed.method to removed.path)
        assertEquals("LIKE", JSONObject(removed.body.readUtf8()).getString("reaction"))
        // The count falls from 1 to 0 and the entry is dropped, leaving an empty list.
        assertEquals(0, message.reactionDTOS.size)
        // Each call reports reaction_item once.
        assertEquals(listOf("reaction_item", "reaction_item"), changed)
    }

    @Test
    fun anotherUserTakingBackTheSameReactionKeepsMineShownAsMine() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m5","channel_id":"ch9","text":"hi"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":"ok"}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        runUntil { !viewModel.messagesLiveData.value?.data.isNullOrEmpty() }
        // The message is taken from messagesLiveData rather than built here, so it is the same
        // object the view model holds for channel ch9 and id m5.
        val message = viewModel.messagesLiveData.value!!.data!!.first { it.id == "m5" }
        val like = viewModel.initReactionData().first { it.reactType == ReactType.LIKE }
        viewModel.reactionMessage(like, message) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        // Both events name this channel, message and reaction, with the sender u-other.
        fun event(type: String) = JSONObject("""{"channel_id":"ch9","message_id":"m5","reaction":"LIKE","type":"$type","sender":{"id":"u-other"}}""")

        viewModel.handleReactMessage(event("ADD_REACTION")) { _, _ -> }
        // Trace: this user's like gives LIKE count 1, marked as the user's own; the other sender's
        // add and then removal must leave it there.
        viewModel.handleReactMessage(event("REMOVE_REACTION")) { _, _ -> }

        // Expected: one LIKE entry, count 1, still marked as the user's own, so the other sender's
        // removal did not clear the flag.
        assertEquals(listOf(Triple("LIKE", 1, true)), message.reactionDTOS.map { Triple(it.reaction, it.count, it.isReaction) })
    }
}
