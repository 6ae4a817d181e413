/*
 * Starts ExternalChatDetailsActivity against a MockWebServer and checks three things: its
 * ConversationFragment resumes, a /channels/info request goes out for the conversation id passed
 * as JSON in the intent, and the channel_name from that reply becomes the title. The dispatcher
 * records every request path. It answers the channel-info path with one fixed channel and every
 * other path with an empty successful list. setUp points the server-URL system property at the
 * mock server before the activity is built. tearDown winds the activity down, then clears the
 * property and stops the server.
 */
package com.example.gchat

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.example.gchat.internalchat.conversationdetails.ConversationFragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The older conversation screen, opened for a package's chat with the customer. */
@RunWith(RobolectricTestRunner::class)
class ExternalChatDetailsActivityTest {
    private val server = MockWebServer()
    /**
     * The dispatcher fills this list on the server's thread and the test reads it on its own, so
     * every access is inside synchronized(paths).
     */
    private val paths = mutableListOf<String>()
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if the test fails
     * before the activity is built, and the safe calls then skip teardown.
     */
    private var host: ActivityController<ExternalChatDetailsActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(paths) { paths += request.path!! }
                return if (request.path!!.contains("/channels/info")) MockResponse().setBody(
                    """{"success":true,"data":{"channel_id":"c-42","channel_name":"Đơn S1.A1.77","type":"package"}}""")
                else MockResponse().setBody("""{"success":true,"data":[]}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            // The finally block runs even if destroying the activity throws, so the property and
            // the server never carry over into the next test.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aPackageConversationLoadsItsChannelAndShowsItsName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalChatDetailsActivity::class.java)
            // as the orders list's package chat starts it: the conversation as JSON
            .putExtra("channel_chat_obj", Gson().toJson(Conversation().apply { conversationID = "c-42"; isStartFromC2C = true }))
        host = Robolectric.buildActivity(ExternalChatDetailsActivity::class.java, intent).setup()
        // Runs whatever setup left queued on the main looper before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if no ConversationFragment, or more than one, is attached.
        val shown = host!!.get().supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        assertTrue(shown.isResumed)
        val title = shown.requireView().findViewById<TextView>(com.example.gchat.R.id.title_tv)
        // The title only arrives after a network round trip, so the looper is pumped every 20 ms
        // for up to 10 seconds; on timeout the assertion below reports the empty title.
        val deadline = System.currentTimeMillis() + 10_000
        while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Đơn S1.A1.77", title.text.toString())
        // The recorded paths are the failure message, and the query must carry the id c-42 taken
        // from the intent extra.
        synchronized(paths) { assertTrue(paths.toString(), paths.any { it.contains("/channels/info?channel_id=c-42") }) }
    }
}
