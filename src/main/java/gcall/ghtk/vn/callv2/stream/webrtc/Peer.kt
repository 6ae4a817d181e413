/*
 * Wraps one WebRTC PeerConnection and serves as both its SDP observer and its connection observer.
 * It forwards created local descriptions, ICE candidates, added streams, and ICE and connection
 * state to an IPeer, and ignores every other event. setIPeer must be called before any forwarded
 * event fires, because those handlers dereference iPeer with !! and throw when it is null.
 */
package gcall.ghtk.vn.callv2.stream.webrtc

import android.util.Log
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import java.util.LinkedList

class Peer(
    factory: PeerConnectionFactory,
    iceServers: LinkedList<PeerConnection.IceServer>,
) : SdpObserver, PeerConnection.Observer {

    /**
     * Nullable because the factory can return null; this Peer is registered as the observer while
     * it is still being constructed.
     */
    val pc = factory.createPeerConnection(iceServers, this)

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {

    }

    override fun onSetSuccess() {

    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        // Applies the created offer or answer as the local description, with this Peer as
        // observer, so the empty onSetSuccess or onSetFailure receives the result. It then passes
        // the description to the IPeer for signalling.
        pc!!.setLocalDescription(this, sessionDescription)
        iPeer!!.createSdp(sd = sessionDescription)
    }

    override fun onSetFailure(error: String) {

    }

    override fun onCreateFailure(error: String) {

    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {

    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        iPeer!!.iceConnectionChange(iceConnectionState)
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {

    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {

    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Log.e(Peer::class.simpleName, "onIceConnectionChange")
        iPeer!!.iceCandidate(iceCandidate)
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {

    }

    override fun onAddStream(mediaStream: MediaStream) {
        iPeer!!.addStream(mediaStream = mediaStream)
    }

    override fun onRemoveStream(mediaStream: MediaStream) {

    }

    override fun onDataChannel(dataChannel: DataChannel) {

    }

    override fun onRenegotiationNeeded() {

    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        iPeer!!.onConnectionChange(newState)
    }

    private var iPeer: IPeer? = null

    fun setIPeer(iPeer: IPeer?) {
        this.iPeer = iPeer
    }
}
