/*
 * Wraps a liveness check on a bitmap and face rectangle as a suspend detector, logging any
 * exception and returning it as a failed Result.
 */
package com.bradenex.internal.detection.liveness

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.liveness.Live

class LiveDetector(context: Context) : IDetect<Pair<Bitmap, Rect>, Boolean> {
    /**
     * Live is created on the first detect call rather than at construction.
     */
    private val live by lazy {
        Live(context)
    }

    override suspend fun detect(input: Pair<Bitmap, Rect>): Result<Boolean> {
        return try {
            Result.success(live.isRealFace(input.first, input.second))
        } catch (e: Exception) {
            Log.e("live-detectorError", e.stackTraceToString())
            Result.failure(e)
        }
    }

    override fun stop() {}
}
