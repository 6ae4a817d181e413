/*
 * Drives the chat socket end to end against a local MockWebServer, whose address reaches the
 * client through the server-setting system property. On upgrade the server pushes the PING_MSG
 * frame and then two event frames, and it records every frame the client sends back. The test
 * observes SocketLiveData forever and then connects, pumping the paused main looper until three
 * events arrive. It checks that the connect action comes first, that the two event frames follow
 * in order and that the ping frame is not handed on. Finally, sendEvent must return true and its
 * frame must reach the server.
 */
package gchat.ghtk.gservice.socket

import android.os.Looper
import androidx.lifecycle.Observer
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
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
import org.robolectric.Shadows.shadowOf

/**
 * The chat socket as the channel list starts it (SocketLiveData.connect), against a web socket
 * server on this machine reached through the one server setting.
 */
@RunWith(RobolectricTestRunner::class)
class GchatSocketManagerTest {
    private val server = MockWebServer()
    private val events = mutableListOf<String>()
    private val observer = Observer<String> { events.add(it) }

    @After
    fun tearDown() {
        // The observer is removed and the manager released before the looper is drained, so
        // anything still posted to the main thread runs here rather than in a later test.
        SocketLiveData.get().removeObserver(observer)
        GchatSocketManager.getInstance().releaseSocketManager()
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared so this test's server address does not stay set for other tests in the same JVM.
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun connectsAndHandsOnEveryFrameButThePingReplyInOrder() {
        val received = LinkedBlockingQueue<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(GchatWebSocket.PING_MSG)
                webSocket.send("{\"event\":\"typing\"}")
                webSocket.send("{\"event\":\"message\"}")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
            }

            // Answers the client's close with the same code, which completes the close handshake.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start()
        // Points the client at the local server; the path assertion below shows the request came
        // here.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())

        SocketLiveData.get().observeForever(observer)
        SocketLiveData.get().connect()
        assertEquals("/ws/chat", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // LiveData delivers to observers on the main thread, which Robolectric runs only when
        // idled, so the loop idles it every 20 ms for up to 5 s until three events are seen.
        val deadline = System.currentTimeMillis() + 5000
        while (events.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(ActionConstants.ACTION_SOCKET_CONNECT_SS, "{\"event\":\"typing\"}", "{\"event\":\"message\"}"), events)

        // The socket is open by now, so sendEvent is expected to queue the frame and return true.
        assertTrue(SocketLiveData.get().sendEvent("{\"cmd\":\"online\"}"))
        assertEquals("{\"cmd\":\"online\"}", received.poll(5, TimeUnit.SECONDS))
    }
}
