/*
 * Runs the mask and glass model on a bitmap and wraps the detected objects in a WearResult built
 * with this detector's config. Any exception is logged and returned as a failed Result rather than
 * thrown.
 */
package com.bradenex.internal.detection.wear

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.gdetectmaskglass.GDetectMaskGlass

class WearDetector(
    private val context: Context,
    private val config: WearDetectorConfig = WearDetectorConfig(),
) :
    IDetect<Bitmap, WearResult> {
    /**
     * The model is created on the first detect call, not when the detector is constructed.
     */
    private val gDetectMaskGlass by lazy { GDetectMaskGlass(context) }
    override suspend fun detect(input: Bitmap): Result<WearResult> {
        return try {
            val objects = gDetectMaskGlass.detect(input, config.useGpu)
            // An empty detection uses the default config, which has no effect because every flag
            // is false with no objects.
            if (objects.isEmpty()) Result.success(WearResult(listOf()))
            else Result.success(WearResult(objects.toList(), config))
        } catch (e: Exception) {
            Log.e("wear-detectorError", e.stackTraceToString())
            Result.failure(e)
        }
    }

    override fun stop() {
    }
}
