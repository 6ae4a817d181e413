/*
 * Receives what Peer forwards from WebRTC: the created local session description, gathered ICE
 * candidates, remote streams, and ICE and peer connection state changes.
 */
package gcall.ghtk.vn.callv2.stream.webrtc

import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

interface IPeer {
    fun createSdp(sd: SessionDescription)
    fun iceCandidate(iceCandidate: IceCandidate)
    fun iceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState)
    fun addStream(mediaStream: MediaStream)
    fun onConnectionChange(state: PeerConnection.PeerConnectionState)
}
