package gcall.ghtk.vn.callv2.stream.webrtc

/**
 * The size and frame rate that a video call asks of the camera.
 */
class PeerConnectionParameters(
    val videoWidth: Int,
    val videoHeight: Int,
    val videoFps: Int
)
