package gcall.ghtk.vn.callv2.model

import com.google.gson.Gson
import gcall.ghtk.vn.callv2.stream.socket.ExceptionCall
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.webrtc.SessionDescription

/**
 * A signaling message received in a call, read from its MessageDTO: the server's answer and its
 * payload, with the SDP made a SessionDescription.
 */
class Message {
    @JvmField
    var commandRequest: Command.Response? = null

    @JvmField
    var payload: Payload? = Payload()

    /**
     * Whether this device's user sent the message: the payload's sender is the signed-in chat
     * user's key.
     */
    val isSender: Boolean
        get() {
            val sender = payload?.sender ?: return false
            val info = SharedPrefGChat.getCurrentUserInfor()
            if (info.isNullOrEmpty()) return false
            return Gson().fromJson(info, GchatUserDTO::class.java)?.userKey == sender
        }

    class Payload {
        @JvmField
        var sender: String? = null
        @JvmField
        var receiver: String? = null
        @JvmField
        var roomId: String? = null
        @JvmField
        var callId: String? = null
        @JvmField
        var channelId: String? = null
        @JvmField
        var exceptionCall: ExceptionCall? = null
        @JvmField
        var sdp: SessionDescription? = null
        @JvmField
        var data: Data? = Data()
    }

    /**
     * An ICE candidate: id is its sdpMid, label its sdpMLineIndex, candidate its sdp.
     */
    class Data {
        @JvmField
        var id: String? = null
        @JvmField
        var label: Int? = null
        @JvmField
        var candidate: String? = null
    }
}
