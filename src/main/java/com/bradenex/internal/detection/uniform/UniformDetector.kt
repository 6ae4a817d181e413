/*
 * Runs uniform and card detection on a bitmap and wraps the outcome in a UniformResult, logging
 * any exception and returning it as a failed Result.
 */
package com.bradenex.internal.detection.uniform

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.guniform.DetectUniform

class UniformDetector(private val context: Context, private val config: UniformDetectorConfig = UniformDetectorConfig()) : IDetect<Bitmap, UniformResult> {

    /**
     * The model loads from assets on the first detect call, with the config's GPU setting, which
     * is also passed on every detection.
     */
    private val detectUniform by lazy {
        DetectUniform().apply {
            loadModelFromAsset(context, config.useGpu)
        }
    }

    override suspend fun detect(input: Bitmap): Result<UniformResult> {
        return try {
            Result.success(UniformResult(detectUniform.detectUniformAndCard(bitmap = input, config.useGpu)))
        } catch (e: Exception) {
            Log.e("uniform-detectorError", e.stackTraceToString())
            Result.failure(e)
        }
    }

    override fun stop() {}
}
