/*
 * Robolectric tests of ChannelMessageDetailsVM, each built from real Retrofit services over
 * example hosts. The first test feeds one socket event through updateDataSocket and checks the
 * resulting message list. The second test sets the auth server property to a MockWebServer that
 * records each request path and answers every request with success and empty data. It then sends a
 * private reply to a comment followed by a chat message, and checks both the order of the requests
 * and each message's send status. awaitPaths pumps the main looper until enough requests have been
 * recorded, because the calls complete asynchronously.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.os.Looper
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IChatNewService
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository
import com.bradenex.shopservice.data.repository.impl.FulfilmentRepository
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** The chat screen's messages as the socket brings them in and as the shop sends them. */
@RunWith(RobolectricTestRunner::class)
class ChannelMessageDetailsVMTest {

    @Test
    fun aSocketMessageWithTextAndAFallbackAttachmentKeepsItsText() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Each repository takes its service from the Retrofit built for its own DomainType, one
        // for chat and one for the shop.
        val chatRetrofit = ServiceFactory().getRetrofit("https://chat-next.example", DomainType.DOMAIN_X_NEW, false, app)
        val shopRetrofit = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, app)
        val viewModel = ChannelMessageDetailsVM(
            ChatNewRepository(chatRetrofit.create(IChatNewService::class.java)),
            app,
            FulfilmentRepository(shopRetrofit.create(IFulfilmentService::class.java))
        )

        // a customer's message with a link, which the page also sends as a fallback attachment
        viewModel.updateDataSocket(JSONObject(
            """{"event":"moshop_new_message_detail_v2","data":{"type":"message","mid":"m1","is_echo":0,
               "text":"Shop ơi, còn mẫu này không?","attachments":[{"type":"fallback","url":"https://shop.example/p/1"}]}}"""
        ))

        // Exactly one message is expected, carrying the customer's text; the fallback attachment
        // must neither replace the text nor add a second message.
        assertEquals(listOf("Shop ơi, còn mẫu này không?"), viewModel.getMessageDTOS().map { it.text })
    }

    @Test
    fun aPrivateReplyToACommentIsSentAndTheNextMessageFollowsIt() {
        // A copy-on-write list is used because the dispatcher adds paths on the server's thread
        // while the test thread counts and filters them.
        val paths = CopyOnWriteArrayList<String>()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path.orEmpty())
                // Every request, whatever its path, gets the same success body with an empty data
                // array.
                return MockResponse().setBody("""{"success":true,"data":[]}""")
            }
        }
        server.start()
        // The property is set before anything below is built, and the finally block clears it so
        // later tests do not pick up this server's URL.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        try {
            val app = RuntimeEnvironment.getApplication()
            GchatApplicationContext.init(app)
            val chatRetrofit = ServiceFactory().getRetrofit("https://chat-next.example", DomainType.DOMAIN_X_NEW, false, app)
            val shopRetrofit = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, app)
            val viewModel = ChannelMessageDetailsVM(
                ChatNewRepository(chatRetrofit.create(IChatNewService::class.java)),
                app,
                FulfilmentRepository(shopRetrofit.create(IFulfilmentService::class.java))
            )
            // The channel id starts with the pid, 111, followed by an underscore and a second id.
            viewModel.initData("""{"channel":"111_9001","pid":"111"}""", false, 0, "")

            // the shop answers a customer's comment in private, then writes on in the chat
            viewModel.callInboxPrivateComment("Shop inbox chị ạ", PostCommentNewModel(), CommentNewModel().apply { mId = "c1" })
            // Waiting for the first versioned request before sending the chat message fixes the
            // order that the path assertion checks.
            awaitPaths(paths, 1)
            viewModel.callAttachMessage("Chị xem giúp shop nhé", null)
            awaitPaths(paths, 2)

            // Only paths starting with /v are compared, so any other request made during setup is
            // ignored; the comment inbox call must come before the messages call.
            assertEquals(listOf("/v2/social/comments/inbox", "/v1/social/messages"), paths.filter { it.startsWith("/v") })
            // Two messages are expected in the list, and both must end with statusSend 0 after
            // their requests are answered with success.
            assertEquals(listOf(0, 0), viewModel.getMessageDTOS().map { it.statusSend })
        } finally {
            server.shutdown()
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        }
    }

    /**
     * Polls for up to five seconds, idling the main looper every 20 ms so posted callbacks run,
     * until at least size paths starting with /v have been recorded. It does not fail on timeout
     * and leaves that to the assertions.
     */
    private fun awaitPaths(paths: List<String>, size: Int) {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end && paths.count { it.startsWith("/v") } < size) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Once the count is reached, a further 100 ms and one more idle give the last response
        // time to reach the main thread and update the messages.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
