/*
 * Drives an outgoing call of AVEngineKit through the socket of SocketManager against a
 * MockWebServer whose web socket is kept in serverSocket. The test plays the peer's server: it
 * answers the app's frames by sending JSON events. It checks the frames the app sends back and the
 * call state after each event. nextFrame and idleUntil both run the Robolectric main looper while
 * they wait, because the engine's callbacks are posted there and no frame or state change appears
 * until they run. tearDown destroys the engine and releases the socket manager before closing the
 * server side.
 */
package gcall.ghtk.vn.webrtc

import android.os.Looper
import android.provider.Settings
import gcall.ghtk.vn.ApplicationContext
import gcall.ghtk.vn.PrefWrapper
import gcall.ghtk.vn.socket.SocketManager
import gcall.ghtk.vn.voip.GCallEvent
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.util.concurrent.CountDownLatch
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An outgoing call of the old engine over its signalling socket (a server of this machine). */
@RunWith(RobolectricTestRunner::class)
class AVEngineKitTest {
    /**
     * Each test instance gets its own server, with one upgrade response queued in setUp.
     */
    private val server = MockWebServer()
    /**
     * Released when the server side of the socket opens, so the test knows the client connected.
     */
    private val opened = CountDownLatch(1)
    /**
     * Every text frame the app sends, in order, including frames the test does not look at.
     */
    private val frames = LinkedBlockingQueue<String>()
    /**
     * Captured in onOpen so the test can push events to the app as the server.
     */
    private var serverSocket: WebSocket? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        ApplicationContext.getInstance().setContext(app)
        PrefWrapper.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The only handle the test has to send events to the app.
                serverSocket = webSocket
                opened.countDown()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
            }
        }))
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        AVEngineKit.destroy()
        SocketManager.releaseSocketManager()
        // 1000 is the normal closure code of the web socket protocol.
        serverSocket?.close(1000, null)
        server.shutdown()
    }

    /** The next frame the app sends with this event name (others, such as the login, are skipped). */
    private fun nextFrame(eventName: String): String {
        // Five seconds in all, however many unrelated frames arrive first.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            // Runs pending main-looper work so that frames the engine posts are actually sent.
            shadowOf(Looper.getMainLooper()).idle()
            // Short polls keep the looper turning; an empty poll loops again until the deadline.
            val frame = frames.poll(50, TimeUnit.MILLISECONDS) ?: continue
            // Matching the quoted name keeps prefixes apart: a search for "__end" does not match a
            // frame containing "__end_call".
            if (frame.contains("\"$eventName\"")) return frame
        }
        throw AssertionError("no $eventName frame")
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // Returns quietly on timeout; the caller's assertion reports the failure.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun outgoingCallInvitesOnceTheRoomIsJoinedAndConnectsWhenThePeerAccepts() {
        val app = RuntimeEnvironment.getApplication()
        // The socket must be connected before the engine is initialised, since the engine sends
        // its frames through it.
        SocketManager.getInstance().connect("me", "call-1")
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        Thread.sleep(300)
        AVEngineKit.init(GCallEvent(), app)
        val kit = AVEngineKit.getInstance()

        // true means the call was accepted and started.
        assertTrue(kit.startOutCall(app, "call-1", "peer-1", true, "token", "shop", "shop_cod", "Peer", "S1.2",
            "chat-token", "conv-1", "1", "group-1"))
        // The first frame of the call names its room.
        assertTrue(nextFrame("__create").contains("call-1"))
        // a second call is refused while this one runs
        assertTrue(!kit.startOutCall(app, "call-2", "peer-2", true, "", "", "", "", "", "", "", "", ""))

        // The __peers event for the room is what lets the engine send the invitation.
        serverSocket!!.send("{\"eventName\":\"__peers\",\"data\":{\"room\":\"call-1\",\"sessionId\":\"s-1\",\"handleId\":\"h-1\",\"roomId\":\"r-1\",\"connections\":\"\"}}")
        assertTrue(nextFrame("__invite").contains("call-1"))

        serverSocket!!.send("{\"eventName\":\"__ring\",\"data\":{\"fromID\":\"peer-1\"}}")
        // __ring is handled on the main looper, so the state is polled rather than read at once.
        idleUntil { kit.currentSession.state == EnumType.CallState.PartnerConnected }
        assertEquals(EnumType.CallState.PartnerConnected, kit.currentSession.state)

        serverSocket!!.send("{\"eventName\":\"__accept\",\"data\":{\"fromID\":\"peer-1\",\"userId\":\"peer-1\"}}")
        // nextFrame idles the looper, so the state change made with this frame has run before the
        // next assertion.
        nextFrame("__connected")
        assertEquals(EnumType.CallState.Connected, kit.currentSession.state)

        kit.endCall()
        nextFrame("__end_call")
        // Ending the call clears the current session once __end_call is sent.
        assertEquals(null, kit.currentSession)
    }
}
