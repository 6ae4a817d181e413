/*
 * Runs the send-message view model's forwarding against a local MockWebServer. The view model
 * comes from the global Koin. The test calls forwardMessage with a target channel, the picked
 * message ids, a comma-joined file id string and a text. It then checks the JSON posted to the
 * messages endpoint and the Boolean the callback reports.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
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

/** Forwarding: a message picked in a chat goes to the chosen channel as a forward of it, with its files. */
@RunWith(RobolectricTestRunner::class)
class SendMessageVMForwardTest {
    private val server = MockWebServer()
    private lateinit var viewModel: SendMessageVM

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
     * Pumps the main looper every 20 ms until the condition holds or 10,000 ms pass. A timeout
     * shows only in the assertions after it.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun messageIsForwardedToTheChosenChannelWithItsFiles() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m30","channel_id":"ch20","msg_type":"forward_message","attachments":[]}}"""))
        // This stays null until the callback runs, so the wait can tell "not yet answered" apart
        // from false.
        var done: Boolean? = null

        // The one picked id "m5" is sent as quote_message_id, and the file ids "f1,f2" go out
        // unchanged as fids.
        viewModel.forwardMessage("ch20", listOf("m5"), "f1,f2", "Xem nhé") { done = it }
        runUntil { done != null }

        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        // Forwards use the same POST endpoint as other messages and are told apart by msg_type
        // "forward_message".
        assertEquals("POST" to "/api/v3/messages", sent.method to sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals(listOf("ch20", "forward_message", "m5", "f1,f2", "Xem nhé"),
            listOf("channel_id", "msg_type", "quote_message_id", "fids", "text").map { body.getString(it) })
        // A success reply must make the callback report true.
        assertEquals(true, done)
    }
}
