/*
 * Holds the settings for one screen capture or recording and lets them travel in a Parcel. The
 * defaults are MediaRecorder's microphone, surface, MPEG-4, H.264 and AMR-NB choices.
 * writeToParcel writes the twelve fields in constructor order, and Creator reads them back in that
 * same order straight into the primary constructor. Adding, removing or reordering a field
 * therefore means changing both sides together.
 */
package com.bradenex.internal.gmediaprojection

import android.media.MediaRecorder
import android.os.Parcel
import android.os.Parcelable

data class RecorderConfig(
    val type: CaptureType = CaptureType.SCREEN_SHOT,
    val isAudioEnable: Boolean = false,
    val audioSource: Int = MediaRecorder.AudioSource.MIC,
    val audioSamplingRate: Int = 44100,
    val videoSource: Int = MediaRecorder.VideoSource.SURFACE,
    val outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
    val outputFilePath: String? = null,
    val videoHeight: Int = 0,
    val videoWidth: Int = 0,
    val videoEncoder: Int = MediaRecorder.VideoEncoder.H264,
    val videoEncodingBitRate: Int = 3000000,
    val audioEncoder: Int = MediaRecorder.AudioEncoder.AMR_NB,
) : Parcelable {

    /**
     * The form the config builders use: a capture type, the screen size and, for recordings, the
     * output path and whether the microphone is recorded too.
     */
    constructor(
        type: CaptureType,
        enableMic: Boolean = false,
        outputFilePath: String? = null,
        height: Int,
        width: Int
    ) : this(
        type = type,
        isAudioEnable = enableMic,
        outputFilePath = outputFilePath,
        videoHeight = height,
        videoWidth = width
    )

    class Creator : Parcelable.Creator<RecorderConfig> {
        override fun createFromParcel(parcel: Parcel): RecorderConfig {
            // Reads positionally. The enum comes back through valueOf, which throws if the stored
            // name is no longer a CaptureType constant, and the flag is true for any nonzero int.
            return RecorderConfig(
                CaptureType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RecorderConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecorderConfig> = Creator()
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(if (isAudioEnable) 1 else 0)
        parcel.writeInt(audioSource)
        parcel.writeInt(audioSamplingRate)
        parcel.writeInt(videoSource)
        parcel.writeInt(outputFormat)
        // A null path is written and read back as null.
        parcel.writeString(outputFilePath)
        parcel.writeInt(videoHeight)
        parcel.writeInt(videoWidth)
        parcel.writeInt(videoEncoder)
        parcel.writeInt(videoEncodingBitRate)
        parcel.writeInt(audioEncoder)
    }
}
