/*
 * Runs the external chat details activity under Robolectric against a local MockWebServer to check
 * how an SOS-type channel is shown. setUp resets the cached Retrofit client, points the server URL
 * property at the mock server, and saves a login type and current user before any screen is built.
 * The dispatcher records every request path and answers channel info and SOS info with fixed JSON.
 * The test opens the activity with the extras the chat list uses, then polls the main looper until
 * the SOS request has been seen and the reopen and done buttons have switched.
 */
package com.example.gchat.internalchat.conversationdetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.gchat.ExternalChatDetailsActivity
import com.example.gchat.R
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.google.gson.Gson
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.util.concurrent.CopyOnWriteArrayList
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

/** An SOS chat opened from the chat list: its ticket is read for the channel, and a ticket already done offers to reopen it. */
@RunWith(RobolectricTestRunner::class)
class SosConversationTest {
    private val server = MockWebServer()
    /**
     * Written on the mock server's thread and read on the test thread, so it is a copy-on-write
     * list.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Assigned only once the activity is built, so tearDown has nothing to stop if setup failed
     * earlier.
     */
    private var host: ActivityController<ExternalChatDetailsActivity>? = null

    @Before
    fun setUp() {
        // Resets the cached client before this test's server URL is published below.
        GChatsTokenServiceBuilder.clearRetrofit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // RecordedRequest.path keeps the query string, which lets the test later match on
                // channel_id=sos55.
                paths += request.path!!
                return MockResponse().setBody(when {
                    // The channel info gives the same id and sos_me type that the intent's
                    // conversation carries, plus the channel name that the title assert expects.
                    request.path!!.contains("/channels/info") ->
                        """{"success":true,"data":{"channel_id":"sos55","channel_name":"SOS: Xe hỏng","channel_type":"sos_me"}}"""
                    // The creator_id equals the id of the user saved in setUp, and status_id is
                    // the value that drives the two buttons checked below.
                    request.path!!.contains("/erp/sos/getInfoSos") -> """{"success":true,"data":{"id":"77","creator_id":"u1","status_id":3}}"""
                    else -> """{"success":true,"data":[]}"""
                })
            }
        }
        server.start()
        // Published as a system property so the app's requests go to this server, and cleared
        // again in tearDown.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // The login type and user must be saved before the activity is built.
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.ECOM)
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // The finally block clears the property and stops the server even if destroying the
        // activity throws, so the next test starts clean.
        try {
            // The ?. chain skips the lifecycle calls when host was never assigned.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun sosChatReadsItsTicketAndOffersToReopenADoneOne() {
        // The conversation has an id and type but no name, so any title shown must come from the
        // channel info answer.
        val conversation = Conversation().apply { conversationID = "sos55"; type = "sos_me" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalChatDetailsActivity::class.java)
            .putExtra("conversation_id", "sos55").putExtra("channel_chat_obj", Gson().toJson(conversation)) // as the chat list opens it
        // setup() drives create, start, resume and visible, so the fragment's view exists before
        // it is looked up.
        host = Robolectric.buildActivity(ExternalChatDetailsActivity::class.java, intent).setup()
        // single() fails the test if the activity holds no ConversationFragment or more than one.
        val shown = host!!.get().supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single().requireView()
        // Both buttons are looked up once and then polled. The expected end state is reopen
        // visible and done gone.
        val reopen = shown.findViewById<View>(R.id.tvConversationInternalReopenSosMe)
        val done = shown.findViewById<View>(R.id.tvConversationInternalDoneSOSMe)
        // the ticket's answer comes off the main thread: wait for the buttons it sets
        val deadline = System.currentTimeMillis() + 10_000
        // Exits when the SOS request is recorded and both buttons have switched, or after ten
        // seconds. On a timeout, the asserts below report the state that was reached.
        while (!(paths.any { it.contains("/erp/sos/getInfoSos") } && reopen.visibility == View.VISIBLE && done.visibility == View.GONE) && System.currentTimeMillis() < deadline) {
            // Runs posted main-thread work, including the callback that sets the buttons.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the background request time to complete between idles.
            Thread.sleep(20)
        }

        // The path list is the failure message, so a miss shows which requests were made. The
        // query confirms that the ticket was fetched by the intent's channel id.
        assertTrue(paths.toString(), paths.any { it.contains("/erp/sos/getInfoSos?channel_id=sos55") })
        // Both visibilities are compared as one pair, so a failure shows them together.
        assertEquals(View.VISIBLE to View.GONE, reopen.visibility to done.visibility)
        // The title can only come from channel_name in the mock channel info.
        assertEquals("SOS: Xe hỏng", shown.findViewById<TextView>(R.id.title_tv).text.toString())
    }
}
