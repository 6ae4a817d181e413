/*
 * Converts a received signalling MessageDTO into a Message: the command string becomes a
 * Command.Response, and payload fields are copied one at a time. A raw SDP type and description
 * pair becomes a WebRTC SessionDescription. Every write goes through message.payload?, so fields
 * are stored only if the new Message already holds a payload object.
 */
package gcall.ghtk.vn.callv2.data.remote.mapper

import gcall.ghtk.vn.callv2.data.remote.dto.MessageDTO
import gcall.ghtk.vn.callv2.model.Command
import gcall.ghtk.vn.callv2.model.Message
import gcall.ghtk.vn.callv2.stream.socket.ExceptionCall
import org.webrtc.SessionDescription

object Mappers {
    fun messageDTOToMessage(source: MessageDTO): Message {
        val message = Message()
        try {
            message.commandRequest = Command.Response.valueName(source.commandRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        message.payload?.sender = source.payload?.sender
        message.payload?.receiver = source.payload?.receiver
        source.payload?.exceptionCall?.let {
            message.payload?.exceptionCall = ExceptionCall.valueOf(it)
        }
        message.payload?.channelId = source.payload?.channelId
        message.payload?.roomId = source.payload?.roomId
        message.payload?.callId = source.payload?.callId

        source.payload?.sdp?.let {
            // Only the three listed SDP types are accepted. For example, a type of "rollback" maps
            // to null, and then no sdp is set even when a description is present. The sdp is also
            // left unset when the description is missing.
            val type = when (it.type) {
                "offer" -> SessionDescription.Type.OFFER
                "answer" -> SessionDescription.Type.ANSWER
                "pranswer" -> SessionDescription.Type.PRANSWER
                else -> null
            }
            it.description?.let { description ->
                if (type != null)
                    message.payload?.sdp = SessionDescription(type, description)
            }
        }

        message.payload?.data?.id = source.payload?.data?.id

        message.payload?.data?.candidate = source.payload?.data?.candidate

        message.payload?.data?.label = source.payload?.data?.label

        return message
    }
}
