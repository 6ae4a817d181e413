/*
 * Runs a keyword search through MiniChatViewModel after a conversation has been loaded, so a hit
 * can be located in the list on screen. The first queued reply fills messagesLiveData with m3, m2
 * and m1, and the second is the search result. searchMessage hands the result to its callback and
 * sets scrollToIndexMessageLiveData. runUntil pumps the main looper until both have arrived.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.Status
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

/** Searching in a conversation: the keyword is asked for in the channel, the hits are kept and the list scrolls to the first one. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelSearchTest {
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
        // Fetched only after the server property and the network capabilities are set up.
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
    fun keywordHitsAreKeptAndTheListScrollsToTheFirst() {
        // The loaded list keeps this order: m3 at index 0, m2 at 1, m1 at 2.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m3","channel_id":"ch9","text":"ok"},{"id":"m2","channel_id":"ch9","text":"giao hang"},{"id":"m1","channel_id":"ch9","text":"hi"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m2","channel_id":"ch9","text":"giao hang"}]}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        runUntil { viewModel.messagesLiveData.value?.status == Status.SUCCESS }
        // The load's request is removed, so the next takeRequest yields the search.
        server.takeRequest(10, TimeUnit.SECONDS)!!

        var found: List<String>? = null
        viewModel.searchMessage("giao") { result -> found = result?.searchData?.map { it.id } }
        // Both values are awaited, since the callback and the LiveData may be set at different
        // times.
        runUntil { found != null && viewModel.scrollToIndexMessageLiveData.value != null }

        val asked = server.takeRequest(10, TimeUnit.SECONDS)!!.requestUrl!!
        assertEquals("/api/v3/messages", asked.encodedPath)
        // The keyword and the channel set in conversationId travel as query parameters.
        assertEquals(listOf("giao", "ch9"), listOf("keyword", "channel_id").map { asked.queryParameter(it) })
        assertEquals(listOf("m2"), found)
        // The hit m2 sits at index 1 of the loaded m3, m2, m1, so the expected pair is m2 to 1.
        assertEquals("m2" to 1, viewModel.scrollToIndexMessageLiveData.value)
    }
}
