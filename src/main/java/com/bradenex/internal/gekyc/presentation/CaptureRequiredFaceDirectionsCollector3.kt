package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each (cropped face, frame, direction) on as a triple of non-null values; the filters before
 * it have dropped the frames without a crop or a direction.
 */
internal class CaptureRequiredFaceDirectionsCollector3(
    private val collector: FlowCollector<Triple<Bitmap, Bitmap, FaceDirection>>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val (cropped, frame, direction) = value as Triple<Bitmap?, Bitmap, FaceDirection?>
        if (cropped != null && direction != null) {
            collector.emit(Triple(cropped, frame, direction))
        }
    }
}
