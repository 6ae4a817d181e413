/*
 * Drives MiniChatViewModel, resolved from the application's Koin, against a MockWebServer whose
 * address is put in a system property before the view model is fetched. MockWebServer serves
 * replies in the order they were enqueued, so the test queues one reply per expected request, in
 * call order, and reads the requests back with takeRequest in that same order. runUntil pumps the
 * main looper until a LiveData value or a callback shows up. initConversationData has to finish
 * before the bookmark is added, because the bookmark request carries the conversation's channel.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.Status
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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

/** Bookmarks: a message in the open conversation is saved with a note, and the saved mark shows on it. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelBookmarkTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own port and an empty
     * reply queue.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // Called only after the property is set, so whatever the builder creates next sees this
        // server's address.
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network a capability set with internet access, so a connectivity check
        // made through ConnectivityManager sees the device as online.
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
     * Polls for up to 10 s, idling the main looper every 20 ms so posted LiveData values and
     * main-thread callbacks run. On timeout it returns quietly, and the assertions that follow
     * report the failure.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun messageIsBookmarkedInTheOpenConversationWithItsNote() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"channel_id":"ch9","name":"Kho Cầu Giấy"}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":12,"note":"hỏi lại"}]}"""))
        viewModel.conversationId = "ch9"
        viewModel.initConversationData { }
        runUntil { viewModel.conversationLiveData.value?.status == Status.SUCCESS }
        // The request taken here is the conversation load. It must be the only request made before
        // the bookmark; an extra one would take the bookmark reply queued second.
        assertEquals("ch9", server.takeRequest(10, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("channel_id"))
        val message = TextMessage().apply { setId("m5") }
        val changed = mutableListOf<String?>()

        viewModel.addBookmarkMessage(message, "hỏi lại") { action, _ -> changed.add(action) }
        runUntil { changed.isNotEmpty() }

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/bookmarks", request.method to request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("ch9", "m5", "hỏi lại"), listOf("channel_id", "message_id", "note").map { body.getString(it) })
        // The id 12 in the bookmark reply's first data entry ends up on the message as the string
        // "12".
        assertEquals("12", message.bookmarkId)
        assertEquals(listOf<String?>("PAYLOAD_BOOKMARK"), changed)
    }
}
