/*
 * Holds the MediaRecorder settings for one capture and flattens them into a Parcel so they can be
 * passed between Android components. The defaults are microphone audio at 44100 Hz, a surface
 * video source, MPEG-4 output, H.264 video at 3 * 1000000 bits and AMR-NB audio. writeToParcel and
 * createFromParcel are tied only by position: the second reads each value back in the order the
 * first writes it. Adding, removing or reordering a field means changing both together.
 */
package com.bradenex.ktxlibrary.screen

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
    val videoEncodingBitRate: Int = 3 * 1000000,
    val audioEncoder: Int = MediaRecorder.AudioEncoder.AMR_NB
) : Parcelable {

    /**
     * The form the config builders use: a capture type, the screen size and, for recordings, the
     * output path and whether the microphone is recorded too.
     */
    constructor(
        captureType: CaptureType,
        isExistMicroPhone: Boolean = false,
        height: Int,
        width: Int,
        outputFile: String? = null
    ) : this(
        type = captureType,
        isAudioEnable = isExistMicroPhone,
        outputFilePath = outputFile,
        videoHeight = height,
        videoWidth = width
    )

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The capture type is stored by its enum constant name. The boolean is stored as 1 or 0.
     * writeString also accepts a null outputFilePath.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(if (isAudioEnable) 1 else 0)
        parcel.writeInt(audioSource)
        parcel.writeInt(audioSamplingRate)
        parcel.writeInt(videoSource)
        parcel.writeInt(outputFormat)
        parcel.writeString(outputFilePath)
        parcel.writeInt(videoHeight)
        parcel.writeInt(videoWidth)
        parcel.writeInt(videoEncoder)
        parcel.writeInt(videoEncodingBitRate)
        parcel.writeInt(audioEncoder)
    }

    companion object CREATOR : Parcelable.Creator<RecorderConfig> {
        /**
         * Passes values positionally to the primary constructor, so their order must match the
         * writes above. valueOf throws if the stored name matches no CaptureType constant. A
         * non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): RecorderConfig {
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
                parcel.readInt()
            )
        }

        /**
         * Required by Parcelable for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<RecorderConfig?> {
            return arrayOfNulls(size)
        }
    }
}
