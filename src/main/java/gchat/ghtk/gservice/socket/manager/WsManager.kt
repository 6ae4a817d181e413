/*
 * The builder fixes the client, URL and reconnect policy at construction. startConnect and
 * stopConnect drive the one socket field, while a single shared WebSocketListener updates
 * connected, starts or stops the heartbeat and forwards each event to the WsStatusListener. Both
 * failure and server close lead to tryReconnect, which schedules connect() on a private
 * single-thread executor. manualClose, set by stopConnect and cleared by startConnect, blocks new
 * schedules and those already waiting.
 */
package gchat.ghtk.gservice.socket.manager

import gchat.ghtk.gservice.socket.PingPongTask
import gchat.ghtk.gservice.socket.manager.listener.WsStatusListener
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * One OkHttp web socket to [wsUrl]. While connected it runs [pingPongTask]; when the socket fails
 * or the server closes it and reconnecting is on, it connects again after a delay that grows with
 * each attempt. stopConnect() ends it for good.
 */
class WsManager private constructor(builder: Builder) {
    private val client: OkHttpClient = builder.client ?: OkHttpClient()
    private val wsUrl: String? = builder.wsUrl
    /**
     * When false, closes and failures end the connection with no new attempt.
     */
    private val needReconnect: Boolean = builder.needReconnect
    val pingPongTask = PingPongTask(builder.pingMessage)

    private var webSocket: WebSocket? = null
    private var listener: WsStatusListener? = null
    /**
     * Volatile because scheduled reconnects read it on the executor's thread, outside the lock.
     */
    @Volatile private var manualClose = false
    @Volatile private var connected = false
    /**
     * Attempts since the last successful open; it sets the backoff exponent, and onOpen resets it
     * to zero.
     */
    private var reconnectCount = 0
    private val reconnectExecutor = Executors.newSingleThreadScheduledExecutor()

    fun setWsStatusListener(listener: WsStatusListener?) {
        this.listener = listener
    }

    fun isConnected(): Boolean = connected

    @Synchronized
    fun startConnect() {
        manualClose = false
        connect()
    }

    @Synchronized
    fun stopConnect() {
        // Set before close, so the onClosed that follows sees it and tryReconnect schedules
        // nothing.
        manualClose = true
        pingPongTask.shutdown()
        webSocket?.close(NORMAL_CLOSE, "stop")
        webSocket = null
        connected = false
    }

    /**
     * False when there is no open socket or OkHttp refuses the message.
     */
    fun sendMessage(message: String?): Boolean {
        val socket = webSocket
        // connected is true only between onOpen and the next closing, close or failure.
        if (message == null || socket == null || !connected) return false
        return socket.send(message)
    }

    @Synchronized
    fun tryReconnect() {
        if (!needReconnect || manualClose) return
        listener?.onReconnect()
        // The delay doubles from one second: counts 0 to 4 give 1, 2, 4, 8 and 16 s; count 5 gives
        // 32 s, capped to 30 s, and the shift stops at 5, so later tries stay at 30 s.
        val delay = minOf(MAX_RECONNECT_DELAY, RECONNECT_DELAY * (1L shl minOf(reconnectCount, 5)))
        reconnectCount++
        reconnectExecutor.schedule({ if (!manualClose) connect() }, delay, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    private fun connect() {
        // Without a URL nothing happens, so no events or reconnects follow.
        val url = wsUrl ?: return
        webSocket?.cancel()
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), socketListener)
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            connected = true
            reconnectCount = 0
            // Heartbeats run only while the socket is open; the close and failure handlers below
            // shut the task down.
            pingPongTask.start()
            listener?.onOpen(response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            listener?.onMessage(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            listener?.onMessage(bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
            listener?.onClosing(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
            pingPongTask.shutdown()
            listener?.onClosed(code, reason)
            tryReconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected = false
            pingPongTask.shutdown()
            listener?.onFailure(t, response)
            tryReconnect()
        }
    }

    class Builder(internal val pingMessage: String?) {
        internal var client: OkHttpClient? = null
        internal var wsUrl: String? = null
        internal var needReconnect = true

        fun client(client: OkHttpClient) = apply { this.client = client }
        fun wsUrl(url: String?) = apply { this.wsUrl = url }
        fun needReconnect(needReconnect: Boolean) = apply { this.needReconnect = needReconnect }
        fun build() = WsManager(this)
    }

    private companion object {
        const val NORMAL_CLOSE = 1000
        const val RECONNECT_DELAY = 1000L
        const val MAX_RECONNECT_DELAY = 30_000L
    }
}
