/*
 * Audio controls a call client offers: microphone mute, speaker and audio enabling.
 */
package gcall.ghtk.vn.callv2.stream.webrtc

interface IWebRtcClient {
    fun muteMic(): Boolean
    fun enableSpeaker(): Boolean
    fun enableAudio()
}
