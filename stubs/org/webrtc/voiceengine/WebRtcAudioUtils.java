/*
 * Stands for org.webrtc.voiceengine.WebRtcAudioUtils of WebRTC's legacy audio engine, which the
 * served WebRTC (io.github.webrtc-sdk:android) no longer has: the switches that ask for WebRTC's
 * own noise suppressor, echo canceler and gain control instead of the device's. The served
 * JavaAudioDeviceModule takes the same choice through its builder; these only keep the switches.
 * Only what the app calls: the three setters.
 */
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    private static boolean useWebRtcBasedNoiseSuppressor;
    private static boolean useWebRtcBasedAcousticEchoCanceler;
    private static boolean useWebRtcBasedAutomaticGainControl;

    private WebRtcAudioUtils() {
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        useWebRtcBasedAutomaticGainControl = enable;
    }
}
