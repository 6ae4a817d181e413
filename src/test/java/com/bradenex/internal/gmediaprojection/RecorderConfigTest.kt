package com.bradenex.internal.gmediaprojection

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecorderConfigTest {
    @Test
    fun configCrossesToTheCaptureServiceUnchanged() {
        val config = RecorderConfig(CaptureType.AUDIO_RECORD, enableMic = true, outputFilePath = "/cache/record", height = 1280, width = 720)
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = RecorderConfig.CREATOR.createFromParcel(parcel)

        assertEquals(config, read)
        assertEquals(true, read.isAudioEnable)
        assertEquals(720, read.videoWidth)
        parcel.recycle()
    }
}
