/*
 * Tests ListInternalConversationViewModel, built by hand around its repository and a
 * BaseControllerV2 instead of taken from Koin. setUp sets the server URL property, resets the
 * cached client, initialises GchatApplicationContext and marks the network connected, all before
 * the view model is built. The test sets a menu group id on the filter, asks for channels, and
 * waits until the LiveData result reports SUCCESS. It then checks the parsed channels and the
 * query sent.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.data.repository.ListInternalConversationRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The chat tab: one menu group's list of channels is asked for and the server's page reaches the list. */
@RunWith(RobolectricTestRunner::class)
class ListInternalConversationViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ListInternalConversationViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        // Sets the application context before the controller and repository below are created.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = ListInternalConversationViewModel(ListInternalConversationRepositoryImpl(BaseControllerV2(app), app))
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Idles the main looper, sleeping 20 ms between passes, until the condition holds or 10
     * seconds elapse.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun groupsChannelsReachTheList() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"channel_id":"c1","channel_name":"Kho HN","is_favorite":1},{"channel_id":"c2","channel_name":"Lan"}]}"""
        ))
        // The filter's groupId is sent as group_id=3 in the query.
        viewModel.listChannelFilterDTO.groupId = 3

        viewModel.getListChannels()
        // The result is wrapped with a Status; SUCCESS means data has been filled.
        runUntil { viewModel.getCurrentListChannels().value?.status == Status.SUCCESS }

        val channels = viewModel.getCurrentListChannels().value!!.data!!
        assertEquals(listOf("c1" to "Kho HN", "c2" to "Lan"), channels.map { it.conversationID to it.channelName })
        // is_favorite 1 becomes isFavoriteChannel true; c2 has no such field.
        assertTrue(channels[0].isFavoriteChannel)
        val path = server.takeRequest().path!!
        // Channels are asked for 20 at a time.
        assertTrue(path, path.startsWith("/api/v3/channels?") && path.contains("group_id=3") && path.contains("limit=20"))
    }
}
