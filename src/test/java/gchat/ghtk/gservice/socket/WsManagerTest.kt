package gchat.ghtk.gservice.socket

import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.socket.manager.WsManager
import gchat.ghtk.gservice.socket.manager.listener.WsStatusListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The socket client against a web socket server on this machine, reached through the one setting.
 */
class WsManagerTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun connectsToTheSettingsServerAndExchangesMessages() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send("echo:$text")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val url = ServerSetting.socketUrl("/ws/chat")
        assertTrue(url, url.startsWith("ws://") && url.endsWith("/ws/chat"))

        val opened = CountDownLatch(1)
        val messages = LinkedBlockingQueue<String>()
        val manager = WsManager.Builder("\n").client(OkHttpClient()).needReconnect(false).wsUrl(url).build()
        manager.setWsStatusListener(object : WsStatusListener {
            override fun onOpen(response: Response) = opened.countDown()
            override fun onMessage(message: String) { messages.add(message) }
            override fun onMessage(bytes: ByteString) {}
            override fun onReconnect() {}
            override fun onClosing(code: Int, reason: String) {}
            override fun onClosed(code: Int, reason: String?) {}
            override fun onFailure(t: Throwable?, response: Response?) {}
        })
        assertFalse("nothing is sent before the socket is open", manager.sendMessage("early"))

        manager.startConnect()
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        assertTrue(manager.sendMessage("hello"))
        assertEquals("echo:hello", messages.poll(5, TimeUnit.SECONDS))
        assertEquals("/ws/chat", server.takeRequest().path)

        manager.stopConnect()
        assertFalse("a stopped manager sends nothing", manager.sendMessage("late"))
    }
}
