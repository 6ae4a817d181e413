/*
 * Mutable media flags shared with WebRTCClient, which reads the enable flags and flips the speaker
 * and mute flags.
 */
package gcall.ghtk.vn.callv2.stream.webrtc;

public class StreamConfigure {

    public boolean enableAudio = true;
    public boolean enableVideo = false;

    public boolean isSpeaker = false;
    public boolean isMicroMute = false;

}
