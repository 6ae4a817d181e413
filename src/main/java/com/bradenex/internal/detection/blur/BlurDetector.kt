package com.bradenex.internal.detection.blur

import android.graphics.Bitmap
import android.util.Log
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.gdetectblur.GDetectBlur

/**
 * Tells whether a face frame is blurred, through the native blur check; true means blurred.
 */
class BlurDetector : IDetect<Bitmap, Boolean> {
    private val gDetectBlur by lazy { GDetectBlur() }

    override suspend fun detect(input: Bitmap): Result<Boolean> {
        return try {
            Result.success(gDetectBlur.isImageBlurFace(input))
        } catch (e: Throwable) {
            Log.e("blur-detectorError", e.stackTraceToString())
            Result.failure(e)
        }
    }

    override fun stop() {
    }
}
