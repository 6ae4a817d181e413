/*
 * Tests CreateChatVM from Koin against a MockWebServer under Robolectric. setUp resets the cached
 * client, sets the server URL property, marks the network connected and saves u1 as the current
 * user. The test fills selectionList with two users and calls createGroup, then waits on the
 * success callback. It checks the Conversation built from the server's reply and the JSON body of
 * the POST. A single reply is enqueued because createGroup makes one request.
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
import com.example.gchat.internalchat.internalchatmodels.Conversation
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

/** Creating a chat: the people chosen are sent as the members of a new group, and the group the server makes is opened. */
@RunWith(RobolectricTestRunner::class)
class CreateChatVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: CreateChatVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // u1 is the current user; the members sent are only those in selectionList.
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
     * Runs queued main-looper work every 20 ms until the condition is true, giving up after 10
     * seconds without failing.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenPeopleMakeANewGroupThatOpens() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"channel_id":"g77","channel_name":"Minh, Hoa","channel_type":"group","count_member":3}}"""
        ))
        // Each chosen person is a UserDTO with only its id set, which is all the members field is
        // built from.
        viewModel.selectionList.addAll(listOf("u2", "u3").map { id -> UserDTO().apply { setId(id) } })

        var opened: Conversation? = null
        // The error callback throws with what it receives, so an error reply fails the test with
        // that value.
        viewModel.createGroup({ opened = it }, { throw AssertionError(it) })
        runUntil { opened != null }
        // The opened conversation takes its id and type from the reply's channel_id and
        // channel_type.
        assertEquals("g77" to "group", opened!!.conversationID to opened!!.type)

        val request = server.takeRequest()
        assertEquals("POST" to "/api/v3/channels", request.method to request.path)
        val body = JSONObject(request.body.readUtf8())
        // Members are joined with commas in selection order ("u2,u3"), and the group is created as
        // type group and mode external.
        assertEquals(listOf("u2,u3", "group", "external"), listOf("members", "channel_type", "channel_mode").map { body.getString(it) })
    }
}
