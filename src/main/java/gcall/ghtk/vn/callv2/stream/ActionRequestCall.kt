/*
 * Builds the signalling messages sent for call setup. Each builder creates a MessageDTO with a
 * command string and a fresh PayloadDTO, then copies sender, receiver, roomId and callId into it.
 * Each builder then adds what its message needs: a channel id, an SDP block or an ICE candidate
 * block. requestCall puts Command.Request's name in the command, while sendSdp and
 * sendIceCandidate use its value property.
 */
package gcall.ghtk.vn.callv2.stream

import gcall.ghtk.vn.callv2.data.remote.dto.MessageDTO
import gcall.ghtk.vn.callv2.model.Command
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

object ActionRequestCall {

    /**
     * The caller supplies cmd and it is used as is. Null arguments leave the matching payload
     * fields null.
     */
    fun requestBase(
        cmd: String,
        sender: String?,
        receiver: String?,
        roomId: String?,
        callId: String?
    ): MessageDTO {
        val messageDTO =
            MessageDTO().apply { this.commandRequest = cmd }
                .apply { this.payload = MessageDTO.PayloadDTO() }
                .also {
                    // The safe calls never skip here, because payload was assigned a new
                    // PayloadDTO in the step before.
                    it.payload?.sender = sender
                    it.payload?.receiver = receiver
                    it.payload?.roomId = roomId
                    it.payload?.callId = callId
                }
        return messageDTO
    }

    fun requestCall(
        sender: String?,
        receiver: String?,
        channelId: String?,
        roomId: String?,
        callId: String?
    ): MessageDTO {
        val messageDTO =
            MessageDTO().apply { this.commandRequest = Command.Request.REQUEST_CALL.name }
                .apply { this.payload = MessageDTO.PayloadDTO() }
                .also {
                    it.payload!!.sender = sender
                    it.payload!!.receiver = receiver
                    it.payload?.roomId = roomId
                    it.payload?.callId = callId
                }.apply {
                    // channelId is written only when it is non-null; otherwise the field keeps
                    // whatever PayloadDTO starts with.
                    channelId?.let { this.payload!!.channelId = it }
                }
        return messageDTO
    }

    /**
     * The command follows the SDP type. OFFER gives CALLER_RELAY's value, and every other type
     * (ANSWER, PRANSWER) gives CALLEE_RELAY's value.
     */
    fun sendSdp(
        sender: String?,
        receiver: String?,
        roomId: String?,
        callId: String?,
        sdpDescription: String,
        type: SessionDescription.Type,
    ): MessageDTO {
        val messageDTO =
            MessageDTO().apply {
                this.commandRequest =
                    if (type == SessionDescription.Type.OFFER) Command.Request.CALLER_RELAY.value
                    else Command.Request.CALLEE_RELAY.value
            }
                .apply { this.payload = MessageDTO.PayloadDTO() }
                .also {
                    it.payload!!.sender = sender
                    it.payload!!.receiver = receiver
                    it.payload?.roomId = roomId
                    it.payload?.callId = callId
                }
        // The SDP block is attached after the common payload fields are filled. Its type is the
        // lowercase text from getTypeToString, e.g. ANSWER becomes "answer".
        messageDTO.payload!!.sdp = MessageDTO.SdpDTO()
            .also {
                it.description = sdpDescription
            }.also {
                it.type = type.getTypeToString()
            }
        return messageDTO
    }

    /**
     * For request caller or callee exchange networking
     */
    fun sendIceCandidate(
        sender: String?,
        receiver: String?,
        roomId: String?,
        callId: String?,
        candidate: IceCandidate,
    ): MessageDTO {
        val messageDTO =
            MessageDTO().apply { this.commandRequest = Command.Request.ICE_CANDIDATE.value }
                .apply { this.payload = MessageDTO.PayloadDTO() }
                .also {
                    it.payload!!.sender = sender
                    it.payload!!.receiver = receiver
                    it.payload?.roomId = roomId
                    it.payload?.callId = callId
                }
        // Candidate fields are renamed: sdpMid goes into id, sdpMLineIndex into label and sdp into
        // candidate.
        messageDTO.payload!!.data = MessageDTO.DataDTO()
            .also {
                it.id = candidate.sdpMid
                it.label = candidate.sdpMLineIndex
                it.candidate = candidate.sdp
            }
        return messageDTO
    }


    /**
     * Any type other than OFFER or ANSWER maps to "pranswer".
     */
    private fun SessionDescription.Type.getTypeToString(): String {
        return when (this) {
            SessionDescription.Type.OFFER -> "offer"
            SessionDescription.Type.ANSWER -> "answer"
            else -> "pranswer"
        }
    }
}
