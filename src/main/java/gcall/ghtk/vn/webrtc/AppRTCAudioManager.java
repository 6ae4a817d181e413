package gcall.ghtk.vn.webrtc;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The audio of a call: puts the phone in communication mode while the call runs, routes the sound
 * to the earpiece or the speaker, and mutes the microphone. The caller hears of each change of
 * device through AudioManagerEvents.
 */
public class AppRTCAudioManager {
    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE}

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private AudioManagerEvents events;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedSpeakerphoneOn;
    private boolean savedMicrophoneMute;
    private boolean running;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    /**
     * Remembers the phone's audio settings (stop puts them back) and enters communication mode.
     */
    public void start(AudioManagerEvents audioManagerEvents) {
        if (running) return;
        running = true;
        events = audioManagerEvents;
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public void stop() {
        if (!running) return;
        running = false;
        audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
        audioManager.setMicrophoneMute(savedMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        selectedAudioDevice = AudioDevice.NONE;
        events = null;
    }

    /**
     * Routes the call to the speaker (SPEAKER_PHONE) or to the earpiece (any other device).
     */
    public void setDefaultAudioDevice(AudioDevice device) {
        setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
    }

    public void setSpeakerphoneOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
        AudioDevice device = on ? AudioDevice.SPEAKER_PHONE : AudioDevice.EARPIECE;
        if (device != selectedAudioDevice) {
            selectedAudioDevice = device;
            if (events != null) {
                events.onAudioDeviceChanged(device, Collections.unmodifiableSet(
                        EnumSet.of(AudioDevice.SPEAKER_PHONE, AudioDevice.EARPIECE)));
            }
        }
    }

    public void setMicrophoneMute(boolean on) {
        audioManager.setMicrophoneMute(on);
    }
}
