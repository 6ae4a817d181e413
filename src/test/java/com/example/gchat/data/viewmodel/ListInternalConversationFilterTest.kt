package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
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

/** The conversation list's filter: the chips picked (unread, oldest first, a personal tag) go with the group's list request, and the unread channels the server gives are listed. */
@RunWith(RobolectricTestRunner::class)
class ListInternalConversationFilterTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ListInternalConversationViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = GlobalContext.get().get() // the program's Koin, started by MyApplication
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pickedFiltersGoWithTheRequestAndTheUnreadChannelsAreListed() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"channel_id":"c7","channel_name":"Kho HN","count_unread":3}]}"""
        ))
        viewModel.listChannelFilterDTO.groupId = 4
        // what ListChannelFragment's status, sort and personal-tag chips write into the group's filter
        viewModel.listChannelFilterDTO.readType = "unread"
        viewModel.listChannelFilterDTO.sortMsgCreated = "asc"
        viewModel.listChannelFilterDTO.tagIds = "t1,t2"

        viewModel.getListChannels()
        runUntil { viewModel.getCurrentListChannels().value?.status == Status.SUCCESS }

        val url = server.takeRequest(10, TimeUnit.SECONDS)!!.requestUrl!!
        assertEquals("/api/v3/channels", url.encodedPath)
        assertEquals(listOf("unread", "asc", "t1,t2", "4"),
            listOf("read_type", "sorted", "tag_ids", "group_id").map { url.queryParameter(it) })
        assertEquals(listOf("c7" to "Kho HN"),
            viewModel.getCurrentListChannels().value!!.data!!.map { it.conversationID to it.channelName })
    }
}
