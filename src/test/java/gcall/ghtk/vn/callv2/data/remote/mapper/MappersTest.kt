/*
 * Round-trips call signalling: it builds a request with ActionRequestCall, parses the JSON with
 * Gson into a MessageDTO, and maps that with Mappers to a message whose command and payload are
 * checked. The third test writes its JSON by hand, with an unknown command and an unknown SDP
 * type, to check what the mapper falls back to.
 */
package gcall.ghtk.vn.callv2.data.remote.mapper

import com.google.gson.Gson
import gcall.ghtk.vn.callv2.data.remote.dto.MessageDTO
import gcall.ghtk.vn.callv2.model.Command
import gcall.ghtk.vn.callv2.stream.ActionRequestCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class MappersTest {
    /**
     * Every test goes through this one path, so a mismatch between the builder's JSON and the DTO
     * fields shows up as null payload fields.
     */
    private fun receive(json: String) = Mappers.messageDTOToMessage(Gson().fromJson(json, MessageDTO::class.java))

    @Test
    fun sentOfferComesBackAsCallerRelayWithItsSdpAndRoom() {
        val sent = ActionRequestCall.sendSdp("u1", "u2", "room-1", "call-1", "v=0", SessionDescription.Type.OFFER)

        // An offer that was sent comes back as a caller-relay response; the sender, room and call
        // ids are kept, and the receiver id is not checked.
        val message = receive(sent.build())

        assertEquals(Command.Response.CALLER_RELAY, message.commandRequest)
        assertEquals(SessionDescription.Type.OFFER, message.payload!!.sdp!!.type)
        assertEquals("v=0", message.payload!!.sdp!!.description)
        assertEquals("u1", message.payload!!.sender)
        assertEquals("room-1", message.payload!!.roomId)
        assertEquals("call-1", message.payload!!.callId)
    }

    @Test
    fun iceCandidateKeepsItsMidIndexAndSdp() {
        // The candidate's mid, line index and sdp are audio, 1 and candidate:1.
        val sent = ActionRequestCall.sendIceCandidate("u1", "u2", "room-1", "call-1", IceCandidate("audio", 1, "candidate:1"))

        val data = receive(sent.build()).payload!!.data!!

        // The mid comes back as id and the line index as label.
        assertEquals("audio", data.id)
        assertEquals(1, data.label)
        assertEquals("candidate:1", data.candidate)
    }

    @Test
    fun unknownCommandAndSdpTypeAreDropped() {
        val message = receive("""{"commandRequest":"SOMETHING","payload":{"sdp":{"type":"rollback","description":"v=0"}}}""")

        assertEquals(Command.Response.DEFAULT, message.commandRequest)
        // An unrecognised command maps to DEFAULT, and an unknown SDP type drops the whole sdp,
        // not just its type.
        assertNull(message.payload!!.sdp)
    }
}
