/*
 * Runs SocketController against a MockWebServer that upgrades the first request to a web socket
 * and plays a minimal STOMP server: it answers CONNECT with CONNECTED and SUBSCRIBE with one
 * MESSAGE frame whose body is an SDP offer built by ActionRequestCall. The test points
 * ServerSetting at the mock through a system property and stores an Android ID and a chat token
 * before connecting. It registers a receiver once the connection opens. Frames seen by the server
 * and messages handed to the receiver pass through blocking queues, so the test thread can wait
 * with timeouts on the socket threads. tearDown undoes the controller, the secret store and the
 * property.
 */
package gcall.ghtk.vn.callv2.stream.socket

import android.provider.Settings
import gcall.ghtk.vn.ApplicationContext
import gcall.ghtk.vn.callv2.model.Command
import gcall.ghtk.vn.callv2.model.Message
import gcall.ghtk.vn.callv2.stream.ActionRequestCall
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.SessionDescription

/**
 * The call's signalling as StreamManager starts it: a STOMP session over the web socket of the one
 * server setting, signed with the chat token, whose MESSAGE frames reach the call as messages.
 */
@RunWith(RobolectricTestRunner::class)
class SocketControllerTest {
    /**
     * Its one queued upgrade response answers the controller's socket request, which the test
     * expects at /ws.
     */
    private val server = MockWebServer()
    /**
     * Kept in a field so tearDown can destroy the controller even when an assertion fails first;
     * it stays null if the test stops before creating it.
     */
    private var controller: SocketController? = null

    @After
    fun tearDown() {
        controller?.destroy()
        // Empties the plain preferences file and unhooks it, so the token saved here cannot reach
        // the next test.
        PlainSecretStore.close(RuntimeEnvironment.getApplication())
        // Cleared so later tests that read ServerSetting do not point at this stopped server.
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun stompSessionOpensWithTheTokenAndHandsOnMessageFrames() {
        // Filled on the mock server's web socket thread; the test thread reads it with poll and a
        // timeout.
        val frames = LinkedBlockingQueue<String>()
        // The offer is serialized to text here so the server can send it as a frame body; its room
        // id is checked on arrival.
        val offer = ActionRequestCall.sendSdp("u1", "u2", "room-1", "call-1", "v=0", SessionDescription.Type.OFFER).build()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
                // STOMP frames end with a NUL character; CONNECTED is sent only in reply to
                // CONNECT, completing the handshake.
                if (text.startsWith("CONNECT\n")) webSocket.send("CONNECTED\nversion:1.2\n\n\u0000")
                // Answering the subscription with a MESSAGE frame exercises the whole path from
                // frame text to a Message object.
                if (text.startsWith("SUBSCRIBE\n")) webSocket.send("MESSAGE\ndestination:/user/queue/messages\n\n$offer\u0000")
            }

            // Echoing the close code lets the close started by destroy in tearDown finish.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        ApplicationContext.getInstance().setContext(app)
        // The CONNECT frame must carry this value as its device-id header.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The token store writes through the encrypted preferences, which Robolectric cannot open,
        // so the plain store is hooked in before the token is saved.
        PlainSecretStore.open(app)
        SharedPrefGChat.saveTokenGChat("tok-1")

        val opened = CountDownLatch(1)
        val messages = LinkedBlockingQueue<Message>()
        // Stored in the field at once so tearDown can destroy it.
        val stomp = SocketController().also { controller = it }
        stomp.connectStomp(object : IConnectClientCallback {
            override fun onOpened() {
                // The receiver is registered from inside onOpened, before the latch is released to
                // the test thread.
                stomp.registerReceiver(object : IReceiver {
                    override fun onReceiver(message: Message) { messages.add(message) }
                    override fun onFail(msg: String) {}
                })
                opened.countDown()
            }
            override fun onError(message: String) {}
            override fun onFail() {}
            override fun onClosed() {}
        })

        // A five-second limit makes a broken handshake fail here instead of hanging the test.
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        assertEquals("/ws", server.takeRequest().path)
        val connect = frames.poll(5, TimeUnit.SECONDS)!!
        // The frame text is the failure message, so a mismatch shows the whole CONNECT frame.
        assertTrue(connect, connect.startsWith("CONNECT\n") && connect.contains("token:tok-1\n") && connect.contains("device-id:device-1\n"))
        val message = messages.poll(5, TimeUnit.SECONDS)!!
        // The SDP offer sent by the server reaches the receiver as CALLER_RELAY, with its room id
        // kept.
        assertEquals(Command.Response.CALLER_RELAY, message.commandRequest)
        assertEquals("room-1", message.payload!!.roomId)
        assertEquals(SocketController.StateCallSocket.CONNECTED, stomp.state)
    }
}
