/*
 * Sets up the app's context singletons, a fixed device id and a mock server whose first reply
 * upgrades to a WebSocket, then opens the call screen once as callee and once as caller. In the
 * incoming test the server side records each text frame the app sends and can push frames back, so
 * the test can see the ring reply and then send a cancel. Control passes from the screen's socket
 * connect, through a receiver broadcast that creates the session, to the cancel frame that clears
 * the session and finishes the activity. Teardown clears the server setting, destroys the engine
 * and closes the server socket.
 */
package gcall.ghtk.vn

import android.content.Intent
import android.view.View
import gcall.ghtk.vn.callv2.stream.StreamManager
import gcall.ghtk.vn.voip.GCallReceiver
import gcall.ghtk.vn.voip.Utils
import gcall.ghtk.vn.webrtc.AVEngineKit
import gcall.ghtk.vn.webrtc.EnumType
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.provider.Settings

/**
 * The old call screen answering an incoming call, with its signalling socket on a server of this
 * machine (the one server setting).
 */
@RunWith(RobolectricTestRunner::class)
class SingleCallActivityTest {
    private val server = MockWebServer()
    /**
     * Released when the server side of the socket opens, so the test knows the app has connected
     * before it sends events.
     */
    private val opened = CountDownLatch(1)
    /**
     * A blocking queue because the mock server's thread adds frames while the test thread polls
     * them with a timeout.
     */
    private val frames = LinkedBlockingQueue<String>()
    /**
     * Set from the server thread on open; used to push the cancel frame and closed in tearDown.
     */
    private var serverSocket: WebSocket? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        ApplicationContext.getInstance().setContext(app)
        PrefWrapper.init(app)
        // A fixed ANDROID_ID for code that reads the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Queued before start, so the first connection to the server gets the WebSocket upgrade.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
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
        serverSocket?.close(1000, null)
        server.shutdown()
    }

    @Test
    fun incomingCallRingsBackOverTheSocketAndEndsWhenTheCallerCancels() {
        val app = RuntimeEnvironment.getApplication()
        // an incoming call's notification marks this side and opens the screen as the callee
        PrefWrapper.getInstance().saveIsCaller(true)
        StreamManager.getInstance(app).getRoom().currentState = EnumType.CallState.Incoming
        val screen = Intent(app, SingleCallActivity::class.java)
            .putExtra(SingleCallActivity.EXTRA_CALLEE, true)
            .putExtra(SingleCallActivity.EXTRA_AUDIO_ONLY, true)
            .putExtra(SingleCallActivity.EXTRA_CALLEE_NAME, "me")
            .putExtra(SingleCallActivity.EXTRA_ROOM, "room-1")
            .putExtra("caller_name", "Nguyễn Văn An")
        val activity = Robolectric.buildActivity(SingleCallActivity::class.java, screen).setup().get()
        // As callee, the screen shows the answer controls.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.incomingActionContainer).visibility)
        // The screen opens its socket at this path on the mock server.
        assertEquals("/ws/gcall", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        Thread.sleep(300)

        // the socket's new-peer event, as SocketManager broadcasts it
        GCallReceiver().onReceive(app, Intent(Utils.ACTION_GCALL_RECEIVER)
            .putExtra("room", "room-1").putExtra("audioOnly", true).putExtra("userId", "caller-1")
            .putExtra("targetId", "me").putExtra("caller_name", "Nguyễn Văn An"))

        // Idling runs what the receiver posted to the main thread; after that the engine's current
        // session must be in the Incoming state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EnumType.CallState.Incoming, AVEngineKit.getInstance().currentSession.state)
        // Waits up to 5 s for the first frame the app sends; it must be a ring event naming the
        // room.
        val ring = frames.poll(5, TimeUnit.SECONDS)!!
        assertTrue(ring, ring.contains("\"__ring\"") && ring.contains("room-1"))

        // The server pushes the caller's cancel for the same room.
        serverSocket!!.send("{\"eventName\":\"__cancel\",\"data\":{\"room\":\"room-1\"}}")
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 50 ms for up to 5 s until the session is gone, idling the main looper so the
        // cancel's work runs; the ?. call also covers an engine that has already been destroyed.
        while (AVEngineKit.getInstance()?.currentSession != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNull(AVEngineKit.getInstance()?.currentSession)
        // Clearing the session also finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCallToAUserOpensTheOutgoingCallScreen() {
        val app = RuntimeEnvironment.getApplication()
        StreamManager.getInstance(app).getRoom().currentState = EnumType.CallState.Outgoing
        // the chat's audio call to a user, as the main screen's chat actions start it
        val screen = Intent(app, SingleCallActivity::class.java)
            .putExtra(SingleCallActivity.EXTRA_MO, true)
            .putExtra(SingleCallActivity.EXTRA_AUDIO_ONLY, true)
            .putExtra(SingleCallActivity.EXTRA_VOIP, true)
            .putExtra(SingleCallActivity.EXTRA_TARGET, "u-2")
            .putExtra(SingleCallActivity.EXTRA_FULL_NAME, "Trần Bình")
        val activity = Robolectric.buildActivity(SingleCallActivity::class.java, screen).setup().get()

        // The outgoing screen stays open and shows its outgoing layout.
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_call_outgoing).visibility)
    }
}
