/*
 * Drives a Koin-provided ChannelDetailVM against a local MockWebServer under Robolectric. setUp
 * runs before anything asks the view model for data: it resets the cached chat client, points
 * ServerSetting's URL property at the server, gives the shadowed active network internet
 * capability and saves u1 as the current user. Each test queues canned JSON replies, calls the
 * view model with a callback, and pumps the main looper through runUntil until the callback's flag
 * flips. It then checks the view model's fields together with the requests the server recorded.
 * Replies are handed out in the order they were enqueued, so each test enqueues them in the order
 * its calls are made.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** A group's details: the channel's info loads, then its members are listed without the user who looks. */
@RunWith(RobolectricTestRunner::class)
class ChannelDetailVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ChannelDetailVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        // The URL is set as a system property before the view model is fetched, so the client
        // built on first use reads this test's server; tearDown clears it again.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the INTERNET capability, so any connectivity check made before
        // a request sees a connected device.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // u1 is saved as the one who looks; the member list below expects u1 (Lan) to be dropped
        // from the server's three members.
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls the condition, idling the main looper so posted callbacks run, with 20 ms between
     * rounds; after 10 seconds it returns quietly and leaves the following assertions to report
     * the miss.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun groupInfoLoadsThenItsMembersAreListed() {
        // The first reply answers the channel info request and the second answers the member page,
        // matching the order initData and getMoreMemberList are called.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"channel_id":"ch5","channel_name":"Kho Hà Nội","channel_type":"group","count_member":3}}"""
        ))
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"u1","fullname":"Lan"},{"id":"u2","fullname":"Minh"},{"id":"u3","fullname":"Hoa"}]}"""
        ))
        viewModel.channelId = "ch5"

        var loaded = false
        // The first argument is the callback run once the info has loaded; the other two are
        // passed as null here.
        viewModel.initData({ loaded = true }, null, null)
        runUntil { loaded }
        assertEquals("Kho Hà Nội", viewModel.channelInfo!!.channelName)
        assertEquals("group" to "ch5", viewModel.channelType to viewModel.channelId)
        // takeRequest returns requests in arrival order, so this is the info call and the next one
        // is the member page.
        val info = server.takeRequest().path!!
        assertTrue(info, info.startsWith("/api/v3/channels/info") && info.contains("channel_id=ch5"))

        var members: List<UserDTO>? = null
        viewModel.getMoreMemberList { members = it }
        runUntil { members != null }
        // The server sent u1, u2 and u3; u1 is the current user saved in setUp, so only u2 and u3
        // remain.
        assertEquals(listOf("u2", "u3"), members!!.map { it.id })
        val page = server.takeRequest().path!!
        // The first page is asked for with skip=0 and a page size of 10.
        assertTrue(page, page.startsWith("/api/v3/channel/members") && page.contains("channel_id=ch5") && page.contains("skip=0") && page.contains("limit=10"))
    }

    @Test
    fun aGroupWhoseDescriptionIsPlainTextLoads() {
        // The description comes as a plain string under desc and is expected back in channelDes.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"channel_id":"ch6","channel_name":"Kho Đà Nẵng","channel_type":"group","desc":"Nhóm giao hàng miền Trung"}}"""
        ))
        viewModel.channelId = "ch6"

        var loaded = false
        viewModel.initData({ loaded = true }, null, null)
        runUntil { loaded }

        assertEquals("Kho Đà Nẵng", viewModel.channelInfo?.channelName)
        assertEquals("Nhóm giao hàng miền Trung", viewModel.channelInfo?.channelDes)
    }

    @Test
    fun aNewGroupAvatarIsUploaded() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"channel_id":"ch5","channel_name":"Kho Hà Nội","avatar":"https://media.example/a/ch5.jpg"}}"""
        ))
        // A real file in the cache dir, because the upload reads it and sends its name, kho.jpg,
        // as the multipart filename.
        val avatar = File(RuntimeEnvironment.getApplication().cacheDir, "kho.jpg").apply { writeText("kho") }
        viewModel.channelId = "ch5"

        var updated = false
        viewModel.updateChannel(avatar.path, null) { updated = true }
        runUntil { updated }

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        val body = request.body.readUtf8()
        // The multipart body must carry the avatar file part and a channel_id part.
        assertTrue(body, body.contains("name=\"avatar\"; filename=\"kho.jpg\"") && body.contains("name=\"channel_id\""))
    }
}
