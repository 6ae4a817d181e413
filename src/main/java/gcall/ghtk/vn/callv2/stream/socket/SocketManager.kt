/*
 * Keeps one shared WebSocket connection, built with WsManager over OkHttp, and passes its events
 * to a single registered ISocketManagerCallback. connect() stores the callback. It builds a new
 * connection only when the shared disconnected flag flips from true to false; otherwise it reports
 * connected() straight away. The status listener keeps that flag in step with open, reconnect,
 * closing, closed and failure events. It also routes text frames to connected() or
 * receiverMessage, or drops heartbeat replies. Each heartbeat tick of the manager's ping-pong task
 * sends pingMsg through sendEvent.
 */
package gcall.ghtk.vn.callv2.stream.socket

import android.text.TextUtils
import android.util.Log
import gchat.ghtk.gservice.socket.PingPongTask
import gchat.ghtk.gservice.socket.manager.WsManager
import gchat.ghtk.gservice.socket.manager.listener.WsStatusListener
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.ByteString

class SocketManager private constructor() {

    /**
     * Read only when connect() builds a new WsManager, so it must be set before that call; later
     * changes apply only to the next rebuild.
     */
    var socketUrl: String? = null
    var iConnectCallback: ISocketManagerCallback? = null
    /**
     * Text sent on every client heartbeat by sendPing, whatever ping message the heartbeat task
     * itself supplies.
     */
    var pingMsg = "\r\n"

    interface ISocketManagerCallback {
        fun opened()
        fun connected()
        fun receiverMessage(msg: String)
        fun onFailure(msg: String)
        fun closed()
    }

    companion object {
        private const val TAG = "SocketManager"
        private var sWsManager: WsManager? = null
        private val instance = SocketManager()
        /**
         * Starts true so the first connect() builds a connection; every listener event except
         * onOpen and onMessage sets it back to true.
         */
        private val disconnected = AtomicBoolean(true)

        @JvmStatic
        fun get(): SocketManager {
            return instance
        }
    }

    private val wsStatusListener = object : WsStatusListener {
        override fun onOpen(response: Response) {
            disconnected.set(false)
            iConnectCallback?.opened()
            // This fixed string reaches the callback's receiverMessage as if the server had sent
            // it, so an open is reported twice: once through opened() and once as a message.
            handleEvent("ACTION_SOCKET_CONNECT_SS")
        }

        override fun onMessage(message: String) {
            Log.e(TAG, message)
            // A bare "\n" is the heartbeat reply and is not forwarded. A frame whose command is
            // "CONNECTED" goes to connected() instead of receiverMessage.
            if (message == "\n") {
                Log.d(TAG, "PONG >>>")
            } else if (message.trimStart().startsWith("CONNECTED")) {
                iConnectCallback?.connected()
            } else {
                handleEvent(message)
            }
        }

        override fun onMessage(bytes: ByteString) {
            Log.d(TAG, "SocketManager-----onMessage")
        }

        override fun onReconnect() {
            disconnected.set(true)
            Log.d(TAG, "SocketManager-----onReconnect")
        }

        override fun onClosing(code: Int, reason: String) {
            disconnected.set(true)
            Log.d(TAG, "SocketManager-----onClosing $reason\t$code")
        }

        override fun onClosed(code: Int, reason: String?) {
            Log.d(TAG, "SocketManager-----onClosed$reason\t$code")
            disconnected.set(true)
            iConnectCallback?.closed()
        }

        override fun onFailure(t: Throwable?, response: Response?) {
            Log.d(TAG, "SocketManager-----onFailure" + response?.message)
            disconnected.set(true)
            iConnectCallback?.apply {
                this.onFailure(response?.message ?: "")
            }
            // Stops the heartbeat so pings are no longer scheduled after a failure.
            sWsManager?.pingPongTask?.apply {
                shutdown()
            }
        }
    }

    @Synchronized
    fun connect(callback: ISocketManagerCallback) {
        iConnectCallback = callback
        // Claims the rebuild atomically. A second connect() while a connection is being set up or
        // is open finds false and gets connected() at once, even before the handshake has
        // finished.
        if (disconnected.compareAndSet(true, false)) {
            if (sWsManager != null) {
                sWsManager?.stopConnect()
                sWsManager = null
            }
            sWsManager = WsManager.Builder("\n")
                .client(
                    OkHttpClient().newBuilder().retryOnConnectionFailure(true)
                        .build()
                ).needReconnect(true).wsUrl(socketUrl).build()
            // The heartbeat's pingMessage argument is ignored; sendPing sends pingMsg instead.
            sWsManager?.pingPongTask?.sendCallback = object : PingPongTask.SendCallback {
                override fun sendClientHeartBeat(pingMessage: String?) {
                    sendPing()
                }
            }
            sWsManager?.setWsStatusListener(wsStatusListener)
            sWsManager?.startConnect()
        } else {
            iConnectCallback?.connected()
        }
    }

    fun sendEvent(content: String?): Boolean {
        // Gives false when no manager exists yet.
        return sWsManager?.sendMessage(content) ?: false
    }

    fun reconnect() {
        sWsManager?.tryReconnect()
    }

    fun disconnect() {
        // Does not touch the disconnected flag; it returns to true only through the listener's
        // closing or closed events.
        sWsManager?.stopConnect()
    }

    /**
     * A null or empty message throws inside the try and is only printed, so it never reaches
     * receiverMessage.
     */
    @Synchronized
    private fun handleEvent(message: String?) {
        try {
            if (TextUtils.isEmpty(message)) {
                throw Exception("Invalid event model")
            }
            iConnectCallback?.apply {
                receiverMessage(message!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a manager. The Boolean from sendEvent is not checked, so "PING >>>" is
     * logged even when the send fails.
     */
    private fun sendPing() {
        if (sWsManager == null) {
            return
        }
        try {
            sendEvent(pingMsg)
            Log.e(TAG, "PING >>>")
        } catch (ex: Exception) {
            Log.e(TAG, "send ping msg to server failed ${ex.message}")
        }
    }
}
