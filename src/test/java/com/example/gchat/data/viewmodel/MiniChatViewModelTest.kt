/*
 * Runs the mini chat view model against a local MockWebServer, with the same setup as the other
 * view-model tests: the server's URL goes into a system property, the network is made to report
 * internet, and the view model comes from the global Koin. One test sends a text message. It
 * checks the posted path and body, and checks that the server's id replaces the shown message's
 * id. The other test deletes two messages picked in reverse order. It checks the positions passed
 * to the callback and the delete flags on the shown list. In both tests responses are enqueued in
 * the order the requests are made: the load first, then the action.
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

/** The mini chat: a text typed in an open conversation is posted to its channel and the server's id lands on the shown message. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clearing comes after the URL is set, so a client built from here on uses this test's
        // server.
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
     * Pumps the main looper every 20 ms until the condition holds or 10,000 ms pass. It never
     * fails by itself, so a timeout surfaces in the assertions that follow.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun typedTextIsPostedToTheChannelAndGetsTheServersId() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m1","channel_id":"ch9","text":"hi"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m2","channel_id":"ch9","text":"Xin chào"}}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        runUntil { viewModel.messagesLiveData.value?.status == Status.SUCCESS }
        // With no timeout this call waits as long as needed. It consumes the load request, so the
        // next takeRequest returns the text post.
        server.takeRequest()

        val inserted = mutableListOf<String>()
        viewModel.sendTextMessage("Xin chào", null, null, true) { action, _ -> inserted.add(action) }
        // The view model updates this captured list in place: the wait below watches index 0 of
        // the same object to see the id change to "m2".
        val shown = viewModel.messagesLiveData.value!!.data!!
        runUntil { shown[0].id == "m2" }

        val sent = server.takeRequest()
        // Text messages go to the v3 messages endpoint.
        assertEquals("/api/v3/messages", sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("ch9" to "Xin chào", body.getString("channel_id") to body.getString("text"))
        assertEquals(listOf("insert_item"), inserted)
        // The sent message sits above the loaded one, so new messages are inserted at index 0.
        assertEquals(listOf("m2", "m1"), shown.map { it.id })
    }

    @Test
    fun messagesPickedOutOfListOrderAreAllMarkedDeleted() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"a","channel_id":"ch9","text":"1"},{"id":"b","channel_id":"ch9","text":"2"},{"id":"c","channel_id":"ch9","text":"3"},{"id":"d","channel_id":"ch9","text":"4"}]}"""
        ))
        // The delete reply carries only success, with no data.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        // This waits for all four messages rather than for a status, because the delete below
        // picks messages by index.
        runUntil { viewModel.messagesLiveData.value?.data?.size == 4 }
        val shown = viewModel.messagesLiveData.value!!.data!!
        server.takeRequest()
        var removed: List<Int>? = null

        // Messages c (index 2) and b (index 1) are passed in that order. The callback must still
        // receive [1, 2], the positions in ascending order, and only those two entries get
        // hasDelete set.
        viewModel.removeMessages(listOf(shown[2], shown[1])) { removed = it }
        runUntil { removed != null }

        assertEquals(listOf(1, 2), removed)
        assertEquals(listOf(false, true, true, false), shown.map { it.hasDelete })
    }
}
