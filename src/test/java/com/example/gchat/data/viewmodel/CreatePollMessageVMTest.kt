/*
 * Uses two Koin-provided view models against one MockWebServer under Robolectric:
 * CreatePollMessageVM makes the poll, and MiniChatViewModel sends it into a conversation. setUp
 * sets the server URL property, resets the cached client and marks the network connected, all
 * before either view model is fetched. The test turns on one poll rule, creates the poll and waits
 * for the Poll callback. The returned Poll is then handed to sendPollMessage, so the second
 * request depends on the first reply. Both replies are enqueued up front in that order.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.data.model.AdjustPollType
import com.example.gchat.data.model.Poll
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

/** Making a poll: the question, its options and rules go to the server, and the poll it makes is sent into the conversation. */
@RunWith(RobolectricTestRunner::class)
class CreatePollMessageVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel
    private lateinit var createPoll: CreatePollMessageVM

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // The client is reset after the URL is set; both happen before any request, so it is
        // rebuilt with this server.
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
        createPoll = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Idles the main looper in 20 ms steps until the condition holds or 10 seconds have passed.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pollMadeWithItsOptionsAndRulesIsSentIntoTheChat() {
        // The server answers with a list holding one poll: id 41, multi_choice 1, add_option 0,
        // and two options.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":41,"subject":"Giờ họp?","multi_choice":1,"add_option":0,"status":0,
            "options":[{"content":"9h","poll_id":41,"poll_option_id":1,"total":0},{"content":"14h","poll_id":41,"poll_option_id":2,"total":0}]}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m8","channel_id":"ch9","msg_type":"poll"}}"""))
        // adjustPollList holds the poll's rules; only MULTIPLE_CHOICE is switched on here.
        val rules = createPoll.adjustPollList
        rules.first { it.type == AdjustPollType.MULTIPLE_CHOICE }.enable = true
        var made: Poll? = null

        // Takes the subject, the option texts, the rules and a success callback; the last argument
        // is null.
        createPoll.createPoll("Giờ họp?", listOf("9h", "14h"), rules, { made = it }, null)
        runUntil { made != null }
        // takeRequest with a timeout returns null if nothing arrives in 10 seconds, and the !!
        // then fails the test.
        val create = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/polls", create.method to create.path)
        val body = JSONObject(create.body.readUtf8())
        // Options go as a JSON array string, multi_choice is 1 from the enabled rule, and
        // add_option is 0 because that rule stayed off.
        assertEquals(listOf("Giờ họp?", "[\"9h\",\"14h\"]", "1", "0"),
            listOf("subject", "options", "multi_choice", "add_option").map { body.get(it).toString() })
        // The Poll is read from the reply: id 41 as a Long, multi_choice 1 as true, add_option 0
        // as false.
        assertEquals(listOf(41L, true, false), listOf(made!!.id, made!!.multipleChoice, made!!.addOption))
        assertEquals(listOf("9h", "14h"), made!!.optionList!!.map { it.content })

        viewModel.conversationId = "ch9"
        // The callback is ignored; the test instead blocks on takeRequest for up to 10 seconds for
        // the message request.
        viewModel.sendPollMessage(made!!) { _, _ -> }
        val sent = JSONObject(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8())
        // The message carries the conversation id, type poll, and the poll's id 41 as its desc.
        assertEquals(listOf("ch9", "poll", "41"), listOf("channel_id", "msg_type", "desc").map { sent.getString(it) })
    }
}
