/*
 * Turns each pair of frame and face result into a pair of the cropped face and the untouched
 * frame, then forwards it to the wrapped collector.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.detection.util.cropFace

class CaptureRequiredFaceDirectionsCropFaceCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Pair<android.graphics.Bitmap?, android.graphics.Bitmap>>
) : kotlinx.coroutines.flow.FlowCollector<Pair<android.graphics.Bitmap, com.bradenex.internal.detection.face.FaceResult?>> {
    override suspend fun emit(it: Pair<android.graphics.Bitmap, com.bradenex.internal.detection.face.FaceResult?>) {
        // A face result is required here: a null one throws NullPointerException and ends the
        // collection.
        collector.emit(
            Pair(
                it.first.cropFace(it.second!!.faceRect),
                it.first,
            )
        )
    }
}
