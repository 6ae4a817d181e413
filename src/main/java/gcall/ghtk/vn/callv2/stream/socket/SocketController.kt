/*
 * Speaks STOMP-style text frames over a websocket held by SocketManager. connectStomp opens the
 * socket and sends CONNECT once it is open, and the connected and closed events update state.
 * registerReceiver stores the receiver and subscribes to the user queue. sendMessage wraps text in
 * a SEND frame to /app/message. destroy unsubscribes using the stored subscription id and then
 * disconnects. Incoming frames pass through from; only MESSAGE bodies are decoded from JSON and
 * mapped before they reach the receiver.
 */
package gcall.ghtk.vn.callv2.stream.socket

import android.util.Log

import com.bradenex.utils.DeviceUtils
import com.google.gson.Gson

import gcall.ghtk.vn.ApplicationContext
import gcall.ghtk.vn.callv2.data.remote.dto.MessageDTO
import gcall.ghtk.vn.callv2.data.remote.mapper.Mappers
import gcall.ghtk.vn.callv2.model.Message

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServerSetting

import java.io.StringReader
import java.util.HashMap
import java.util.Scanner
import java.util.UUID

class SocketController {

    var TAG = "StompController"
    val HEADER_DEVICE_ID = "device-id"
    val HEADER_PLATFORM = "platform"
    val HEADER_TOKEN = "token"
    val HEADER_HEART_BEAT = "heart-beat"
    val API_TOPIC = "/user/queue/messages"
    val API_SEND = "/app/message"
    /**
     * The value is in milliseconds and appears twice in the heart-beat header, as "10000,10000".
     */
    val timePingPong = 10000
    /**
     * Every frame built here ends with this NUL character, and from rejects input that does not
     * end with it.
     */
    val TERMINATE_MESSAGE_SYMBOL = "\u0000"

    var socketManager = SocketManager.get()
    var header = hashMapOf<String, String>()
    /**
     * buildSubscribe sets this and buildUnSubscribe reads it. It stays null until registerReceiver
     * runs.
     */
    var idSubscribe: String? = null
    /**
     * While this is null, decoded messages and decode errors are silently dropped.
     */
    var iReceiver: IReceiver? = null

    var state: StateCallSocket = StateCallSocket.DISCONNECTED

    /**
     * The token and device id are read once, when the object is built, so a token that changes
     * later is not sent on CONNECT.
     */
    init {
        socketManager.socketUrl = ServerSetting.socketUrl("ws")
        val token = SharedPrefGChat.getTokenGChat()
        header[HEADER_TOKEN] = token
        header[HEADER_HEART_BEAT] = "${timePingPong},${timePingPong}"
        header[HEADER_PLATFORM] = "Android"
        header[HEADER_DEVICE_ID] = DeviceUtils.getDeviceId(ApplicationContext.getInstance().applicationContext)
    }

    fun connectStomp(callback: IConnectClientCallback) {
        socketManager.connect(object : SocketManager.ISocketManagerCallback {
            override fun opened() {
                socketManager.sendEvent(buildConnect())
            }

            // The client's onOpened fires on SocketManager's connected event, not when the socket
            // first opens.
            override fun connected() {
                state = StateCallSocket.CONNECTED
                callback.onOpened()
            }

            // Frames other than MESSAGE, and MESSAGE frames with no body, are ignored. Any
            // exception from JSON decoding or mapping goes to onFail, with "" when the exception
            // has no message.
            override fun receiverMessage(msg: String) {
                val pair = from(msg)
                if (pair?.first == Action.MESSAGE) {
                    val body = pair.second
                    if (body != null) {
                        try {
                            val messageDTO = Gson().fromJson<MessageDTO>(
                                body,
                                MessageDTO::class.java
                            )
                            val message = Mappers.messageDTOToMessage(messageDTO)
                            iReceiver?.onReceiver(message)
                        } catch (e: Exception) {
                            iReceiver?.onFail(e.message ?: "")
                        }
                    }
                }
            }

            override fun closed() {
                state = StateCallSocket.DISCONNECTED
                callback.onClosed()
            }

            // The failure text is dropped, and callback.onFail gets no detail.
            override fun onFailure(msg: String) {
                state = StateCallSocket.DISCONNECTED
                callback.onFail()
            }
        })
    }

    /**
     * Each call makes a new subscription id and overwrites idSubscribe, so destroy unsubscribes
     * only the latest subscription.
     */
    fun registerReceiver(iReceiver: IReceiver) {
        this.iReceiver = iReceiver
        socketManager.sendEvent(buildSubscribe(API_TOPIC))
    }

    /**
     * If sendEvent returns false, onFail gets "". If it throws, onFail gets the exception's
     * message, and if that onFail call throws too, onFail is called again with the second
     * exception's message.
     */
    fun sendMessage(msg: String, callback: ICallback) {
        try {
            val success = socketManager.sendEvent(buildMsg(API_SEND, msg))
            if (success) callback.onSuccess() else callback.onFail("")
        } catch (e: Exception) {
            try {
                callback.onFail(e.message ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFail(e.message)
            }
        }
    }

    /**
     * UNSUBSCRIBE is sent before disconnecting, while the socket is still up. state is not changed
     * here.
     */
    fun destroy() {
        socketManager.sendEvent(buildUnSubscribe())
        socketManager.disconnect()
    }


    private fun buildSubscribe(pathSub: String): String {
        val map = HashMap<String, String>()
        idSubscribe = UUID.randomUUID().toString()
        map[KeyPath.ID] = "$idSubscribe"
        map[KeyPath.DESTINATION] = pathSub
        map[KeyPath.ACK] = "auto"
        return buildMsg(Action.SUBSCRIBE.name, map, null, true)
    }

    /**
     * When no subscription was made, the frame carries no headers.
     */
    private fun buildUnSubscribe(): String {
        val map = HashMap<String, String>()
        idSubscribe?.let { map[KeyPath.ID] = "$it" }
        return buildMsg(Action.UNSUBSCRIBE.name, map, null, true)
    }

    private fun buildConnect(): String {
        return buildMsg(Action.CONNECT.name, header, null, true)
    }

    private fun buildMsg(pathSend: String, payload: String): String {
        val map = HashMap<String, String>()
        map[KeyPath.DESTINATION] = pathSend
        map[KeyPath.ACK] = "auto"
        return buildMsg(Action.SEND.name, map, payload, false)
    }

    /**
     * A frame is the action line, one key:value line per header, a blank line, the optional body,
     * then NUL. isDoubleEnter matters only when payload is non-null. Header values are written
     * without escaping.
     */
    private fun buildMsg(
        action: String,
        map: HashMap<String, String>,
        payload: String?,
        isDoubleEnter: Boolean
    ): String {
        val stringBuilder = StringBuilder().apply {
            append(action).append("\n")
            if (map.isNotEmpty()) {
                map.keys.forEach { key ->
                    append(key).append(":").append(map[key]).append("\n")
                }
            }
            append('\n')
            payload?.let { text ->
                append(text)
                if (isDoubleEnter)
                    append("\n\n")
            }
            append(TERMINATE_MESSAGE_SYMBOL)
        }
        return stringBuilder.toString()
    }

    /**
     * For null, unterminated or blank input it returns UNKNOWN with the raw data. Every frame it
     * receives is logged at error level.
     */
    private fun from(data: String?): Pair<Action, String?>? {
        Log.e("DEBUG", data ?: "")
        if (data == null) {
            return Pair(Action.UNKNOWN, data)
        }
        if (!data.endsWith(TERMINATE_MESSAGE_SYMBOL)) {
            return Pair(Action.UNKNOWN, data)
        }
        // Control characters (including the frame terminator) count as blank
        var isBlank = data.trim { it <= ' ' }.isEmpty()

        if (isBlank) {
            return Pair(Action.UNKNOWN, data)
        }

        var action: Action

        val scanner = Scanner(StringReader(data))
        scanner.useDelimiter("\\n")
        if (!scanner.hasNext()) return Pair(Action.UNKNOWN, data)
        val actionString = scanner.next()
        // A command name that is not recognised becomes UNKNOWN, but parsing goes on.
        action = try {
            Action.valueOf(actionString)
        } catch (e: Exception) {
            Action.UNKNOWN
        }

        // The header block up to the first blank line is read and thrown away; no header value is
        // used.
        scanner.useDelimiter("\n\n")
        if (!scanner.hasNext()) return Pair(Action.UNKNOWN, data)
        scanner.next()

        scanner.skip("\n\n")
        scanner.useDelimiter(TERMINATE_MESSAGE_SYMBOL)
        // The body is the text up to the first NUL.
        var body = scanner.next()
        return Pair(action, body)
    }

    /**
     * The connectStomp callbacks set this state and nothing else changes it.
     */
    enum class StateCallSocket {
        DISCONNECTED,
        CONNECTED
    }
}
