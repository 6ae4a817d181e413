/*
 * Builds WebRTC MediaConstraints for local audio, local video and SDP negotiation, and picks a
 * camera capturer. The audio constraints turn on echo cancellation, automatic gain, a high-pass
 * filter and noise suppression. The video constraints cap the size and fix the frame rate from
 * PeerConnectionParameters. Capturer selection uses Camera2 when the device supports it, otherwise
 * Camera1, and within either one prefers a front camera. Each create call replaces the constraint
 * object held in its field.
 */
package gcall.ghtk.vn.callv2.stream.webrtc

import android.content.Context
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.MediaConstraints
import org.webrtc.VideoCapturer

class LocalMedia {
    companion object {
        const val VIDEO_CODEC_H264 = "H264"
        const val AUDIO_CODEC_OPUS = "opus"
        const val AUDIO_TRACK_ID = "ARDAMSa0"
        const val VIDEO_RESOLUTION_WIDTH = 1280
        const val VIDEO_RESOLUTION_HEIGHT = 720
        const val FPS = 32
        private const val AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation"
        private const val AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl"
        private const val AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter"
        private const val AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression"
        const val VIDEO_TRACK_ID = "ARDAMSv0"

        private fun useCamera2(context: Context): Boolean {
            return Camera2Enumerator.isSupported(context)
        }

        /**
         * Makes two passes over the device names, front-facing first and then all others, and
         * returns the first capturer that is not null. It returns null when no device yields one,
         * for example when the list is empty.
         */
        private fun createCameraCapture(
            context: Context,
            enumerator: CameraEnumerator
        ): VideoCapturer? {
            val deviceNames = enumerator.deviceNames

            for (deviceName in deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    val videoCapturer = enumerator.createCapturer(deviceName, null)
                    if (videoCapturer != null) {
                        return videoCapturer
                    }
                }
            }

            for (deviceName in deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    val videoCapturer = enumerator.createCapturer(deviceName, null)
                    if (videoCapturer != null) {
                        return videoCapturer
                    }
                }
            }
            return null
        }
    }

    private var audioConstraints: MediaConstraints? = null
    private var videoConstraints: MediaConstraints? = null

    fun createAudioConstraints(): MediaConstraints? {
        audioConstraints = MediaConstraints()
        audioConstraints?.apply {
            mandatory.add(
                MediaConstraints
                    .KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "true")
            )
            mandatory.add(
                MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "true")
            )
            mandatory.add(MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true"))
            mandatory.add(MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"))
        }
        return audioConstraints
    }

    /**
     * Sets both max and min frame rate to videoFps, so a videoFps of 30 asks for exactly 30 fps,
     * while videoWidth and videoHeight act only as upper bounds.
     */
    fun createVideoConstants(pcParams: PeerConnectionParameters): MediaConstraints {
        videoConstraints = MediaConstraints()
        videoConstraints?.apply {
            mandatory.add(
                MediaConstraints.KeyValuePair("maxHeight", pcParams.videoHeight.toString())
            )
            mandatory.add(
                MediaConstraints.KeyValuePair("maxWidth", pcParams.videoWidth.toString())
            )
            mandatory.add(
                MediaConstraints.KeyValuePair("maxFrameRate", pcParams.videoFps.toString())
            )
            mandatory.add(
                MediaConstraints.KeyValuePair("minFrameRate", pcParams.videoFps.toString())
            )
        }
        return videoConstraints!!
    }

    /**
     * Builds negotiation constraints that always ask to receive audio. When isOnlyAudio is true,
     * no OfferToReceiveVideo key is added; when false, it is added with the value "false". The
     * four audio processing switches go into the mandatory list, and DtlsSrtpKeyAgreement goes
     * into the optional list.
     */
    fun getAudioConstraints(isOnlyAudio: Boolean): MediaConstraints {
        val sdpConstraints = MediaConstraints()
        val keyValuePairs: MutableList<MediaConstraints.KeyValuePair> = ArrayList()
        sdpConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        if (!isOnlyAudio) {
            sdpConstraints.mandatory.add(
                MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false")
            )
        }
        sdpConstraints.optional.add(
            MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true")
        )
        keyValuePairs.add(MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "true"))
        keyValuePairs.add(
            MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "true")
        )
        keyValuePairs.add(
            MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true")
        )
        keyValuePairs.add(
            MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true")
        )
        sdpConstraints.mandatory.addAll(keyValuePairs)
        return sdpConstraints
    }

    fun createVideoCapture(context: Context): VideoCapturer? {
        return when {
            // The true argument asks Camera1 to capture to a texture.
            useCamera2(context) -> createCameraCapture(context, Camera2Enumerator(context))
            else -> createCameraCapture(context, Camera1Enumerator(true))
        }
    }
}
