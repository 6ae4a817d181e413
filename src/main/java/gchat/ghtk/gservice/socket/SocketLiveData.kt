package gchat.ghtk.gservice.socket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.R

/**
 * The chat socket's events as live data: each message that GchatSocketManager receives, and
 * ActionConstants.ACTION_SOCKET_CONNECT_SS when the socket opens. One instance per process.
 */
class SocketLiveData private constructor() : VolatileLiveData<String>(), OnGchatSocketEventListener {

    companion object {
        private const val SOCKET_KEY = "SOCKET_KEY_PLACEHOLDER"
        private val instance = SocketLiveData()

        @JvmStatic
        fun get(): SocketLiveData = instance
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Runs on the main thread: setValue hands on every message (postValue would keep only the
            // last of a burst).
            intent?.getStringExtra(ActionConstants.EXTRA_SOCKET_MESSAGE)?.let { value = it }
        }
    }

    override fun onActive() {
        super.onActive()
        GchatSocketManager.getInstance().addSocketStateCallback(this)
        LocalBroadcastManager.getInstance(context()).registerReceiver(messageReceiver, IntentFilter(ActionConstants.HANDLE_SOCKET_MESSAGE))
    }

    override fun onInactive() {
        super.onInactive()
        GchatSocketManager.getInstance().removeSocketStateCallback(this)
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(messageReceiver)
    }

    override fun connectSuccess() {
        mainHandler.post { value = ActionConstants.ACTION_SOCKET_CONNECT_SS }
    }

    fun connect() {
        GchatSocketManager.getInstance().connect()
    }

    /**
     * Sent only while the socket is open; false otherwise.
     */
    fun sendEvent(message: String?): Boolean {
        val socket = GchatSocketManager.getInstance().webSocket
        if (message == null || socket == null || !socket.isOpen) return false
        socket.send(message)
        return true
    }

    /**
     * Starts (subscribe) or stops the product's events.
     */
    fun subscribeProduct(subscribe: Boolean, productId: Any?): Boolean {
        val context = context()
        val command = context.getString(R.string.socket_subcribe_by_product, productId.toString())
        return sendEvent(context.getString(R.string.socket_command, SOCKET_KEY, if (subscribe) "sub" else "unsub", command))
    }

    /**
     * Starts (subscribe) or stops the events of a chat channel: channelName when given, else the
     * channel id. type is the kind of screen that listens (1 a conversation, 4 a livestream).
     */
    fun subscribeByChannelChat(subscribe: Boolean, channelId: String, channelName: String, type: Int): Boolean {
        val channel = channelName.ifEmpty { channelId }
        if (channel.isEmpty()) return false
        val context = context()
        return sendEvent(context.getString(R.string.socket_command, SOCKET_KEY, if (subscribe) "sub" else "unsub", channel))
    }

    /**
     * Starts (subscribe) or stops the events of a named channel (a conversation, a poll ...),
     * opening the socket first when it is closed; the command is sent only while the socket is open.
     */
    fun connectAndSubscribeChannel(subscribe: Boolean, channel: String): Boolean {
        if (GchatSocketManager.getInstance().webSocket?.isOpen != true) connect()
        val context = context()
        return sendEvent(context.getString(R.string.socket_command, SOCKET_KEY, if (subscribe) "sub" else "unsub", channel))
    }

    private fun context(): Context = GchatApplicationContext.getInstance().applicationContext
}
