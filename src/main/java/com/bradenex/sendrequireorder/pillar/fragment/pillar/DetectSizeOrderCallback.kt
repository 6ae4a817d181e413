/*
 * Bridges the detector's callback to a suspended coroutine: the first callback resumes the
 * continuation with a result and message pair, and later callbacks are ignored.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.graphics.Bitmap
import com.bradenex.sendrequireorder.pillar.data.DetectSizeOrderResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import vn.bradenex.ncnnyolox.DetectSizeOrder

class DetectSizeOrderCallback(
    private val cont: CancellableContinuation<Pair<DetectSizeOrderResult?, String>>
) : DetectSizeOrder.CallbackDetectBitmap {

    // Guards against resuming the continuation more than once
    val isResumed = AtomicBoolean(false)

    override fun onError(message: String, code: Int) {
        if (isResumed.compareAndSet(false, true)) {
            // An error resumes with no result and the detector's message.
            cont.resume(Pair(null, message), null)
        }
    }

    override fun onSuccess(
        bitmap: Bitmap?,
        width: Double,
        height: Double,
        length: Double,
        weight: Double
    ) {
        if (isResumed.compareAndSet(false, true)) {
            // The larger of width and height comes first
            val (actualWidth, actualLength) = if (height > width) height to width else width to height
            val result = DetectSizeOrderResult(
                width = actualWidth,
                height = actualLength,
                length = length,
                weight = weight
            )
            // Success pairs the result with an empty message.
            cont.resume(Pair(result, ""), null)
        }
    }
}
