package gcall.ghtk.vn.callv2.data.remote.dto

import com.google.gson.Gson

/**
 * A signaling message of a call as it goes over the socket: the command and its payload (who
 * sends to whom in which room and call, the SDP or the ICE candidate).
 */
class MessageDTO {
    var commandRequest: String? = null
    var payload: PayloadDTO? = null

    /**
     * The JSON text that is sent.
     */
    fun build(): String = Gson().toJson(this)

    class PayloadDTO {
        var sender: String? = null
        var receiver: String? = null
        var roomId: String? = null
        var callId: String? = null
        var channelId: String? = null
        var exceptionCall: String? = null
        var sdp: SdpDTO? = null
        var data: DataDTO? = null
    }

    class SdpDTO {
        var type: String? = null
        var description: String? = null
    }

    /**
     * An ICE candidate: id is its sdpMid, label its sdpMLineIndex, candidate its sdp.
     */
    class DataDTO {
        var id: String? = null
        var label: Int? = null
        var candidate: String? = null
    }
}
