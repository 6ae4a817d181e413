/*
 * Plays the sounds and vibration that signal call states. callRing first stops whatever is
 * playing, then starts a looping signal chosen by state: the bundled ringtone or vibration for an
 * incoming call, depending on the ringer mode, or an outgoing, partner-connected or end tone. The
 * incoming ringtone uses a MediaPlayer that stopRing releases, while the other tones use a
 * Ringtone kept in ringInApp. Because every sound loops, callers must call stopRing, endCallRing,
 * or callRing with Connected or Idle to silence it.
 */
package gcall.ghtk.vn.stream

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator

import gcall.ghtk.vn.ApplicationContext
import gcall.ghtk.vn.R
import gcall.ghtk.vn.webrtc.EnumType

import gchat.ghtk.gservice.GchatApplicationContext

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class RingCall(private val context: Context?) {
    private val audioManager: AudioManager? = (GchatApplicationContext.getInstance().getApplicationContext()
        .getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    private val vib: Vibrator
    private var ringTone: MediaPlayer? = null
    private var ringInApp: Ringtone? = null
    /**
     * Read once at construction by detectVibrate, so callRing does not see a ringer mode change
     * made later in the object's life.
     */
    private val ringerMode: Int

    private var state: EnumType.CallState? = null

    init {
        vib = (GchatApplicationContext.getInstance().getApplicationContext()
            .getSystemService(Context.VIBRATOR_SERVICE)
        ) as Vibrator

        this.ringerMode = detectVibrate()
    }

    fun callRing(state: EnumType.CallState?,channelId: String?,roomId: String?) {

        // Stopping first keeps two loops from overlapping when the state changes, for example from
        // Outgoing to PartnerConnected.
        stopRing()
        this.state = state

        when (state) {
            // Any ringer mode other than vibrate or normal, such as silent, gives no sound or
            // vibration and logs no event.
            EnumType.CallState.Incoming -> {

                // 1 = RINGER_MODE_VIBRATE, 2 = RINGER_MODE_NORMAL
                if (this.ringerMode == 1) {
                    val vibrationPattern =
                        longArrayOf(1000, 500, 100, 1000, 500, 1000, 500, 100, 1000, 100, 500)
                    // The pattern alternates off and on times starting with a 1000 ms delay;
                    // repeat index 2 makes it loop from the 100 ms pause at index 2 onward until
                    // vib.cancel() is called.
                    vib.vibrate(vibrationPattern, 2)
                    OnSingleClickListener.addEventActionCallSystem(
                        context,
                        "phone_event_vibrate",
                        channelId,
                        roomId
                    )
                } else if (this.ringerMode == 2) {
                    OnSingleClickListener.addEventActionCallSystem(
                        context,
                        "phone_event_ring",
                        channelId,
                        roomId
                    )
                    // Plays only in normal ringer mode, after the event above.
                    ringTone = MediaPlayer.create(context, R. raw.ringtone)

                    // MediaPlayer.create returns null when the resource cannot be prepared, so
                    // looping is set only on a real player.
                    if (ringTone!=null){
                        ringTone?.isLooping = true
                    }
                    ringTone?.start()
                }
            }
            EnumType.CallState.PartnerConnected -> {
                // Builds an android.resource URI from the app package and the raw resource id so
                // RingtoneManager can load a bundled sound.
                val notification = Uri.parse(
                    "android.resource://" + ApplicationContext.getInstance().getApplicationContext()
                        .packageName + "/" + R. raw.outgoing_call_ring
                )
                ringInApp = RingtoneManager.getRingtone(context, notification)
                // On API 21 and above the tone is routed through voice-communication audio
                // attributes; older versions use the voice-call stream instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ringInApp?.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                } else {
                   ringInApp?.streamType = AudioManager.STREAM_VOICE_CALL
                }
               ringInApp?.isLooping = true
                ringInApp?.play()
            }
            EnumType.CallState.Outgoing -> {

                val notification = Uri.parse(
                    "android.resource://" + ApplicationContext.getInstance().getApplicationContext()
                        .packageName + "/" + R. raw.voip_ringtone
                )
                ringInApp = RingtoneManager.getRingtone(context, notification)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ringInApp?.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                } else {
                    ringInApp?.streamType = AudioManager.STREAM_VOICE_CALL
                }
                ringInApp?.isLooping = true
                ringInApp?.play()
            }
            // The end tone is also set to loop, so it keeps playing until the next callRing or
            // stopRing.
            EnumType.CallState.End -> {
                val notification = Uri.parse(
                    "android.resource://" + ApplicationContext.getInstance().getApplicationContext()
                        .packageName + "/" + R. raw.end_call
                )
                ringInApp = RingtoneManager.getRingtone(context, notification)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ringInApp?.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                } else {
                    ringInApp?.streamType = AudioManager.STREAM_VOICE_CALL
                }
                ringInApp?.isLooping = true
                ringInApp?.play()
            }
            // No new sound starts here; stopRing at the top has already silenced any earlier tone.
            EnumType.CallState.Connected, EnumType.CallState.Idle -> {
                ringInApp?.stop()
                vib.cancel()
                ringTone?.stop()
            }
            else -> {}
        }
    }

    /**
     * The end reason is not read; this only stops sound.
     */
    fun endCallRing(endState: EnumType.CallEndReason?) {
        stopRing()
    }

    /**
     * Releases and clears the MediaPlayer so the next incoming call creates a new one, while
     * ringInApp is only stopped and stays set until it is replaced.
     */
    fun stopRing() {
        ringTone?.stop()
        ringTone?.release()
        ringTone = null
        vib.cancel()
        ringInApp?.stop()
    }

    /**
     * Returns AudioManager's ringer mode, which callRing compares against 1 and 2.
     */
    private fun detectVibrate(): Int {
        val audioManager: AudioManager = (GchatApplicationContext.getInstance().getApplicationContext()
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager)

        return audioManager.ringerMode
    }
}
