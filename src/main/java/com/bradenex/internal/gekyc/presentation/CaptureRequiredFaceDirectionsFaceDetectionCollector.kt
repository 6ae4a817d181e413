/*
 * Runs the fragment's face detector on each incoming frame and emits the frame paired with
 * whatever the detector found.
 */
package com.bradenex.internal.gekyc.presentation

class CaptureRequiredFaceDirectionsFaceDetectionCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Pair<android.graphics.Bitmap, com.bradenex.internal.detection.face.FaceResult?>>,
    private val fragment: com.bradenex.internal.gekyc.presentation.CaptureStaffFragment
) : kotlinx.coroutines.flow.FlowCollector<android.graphics.Bitmap> {
    override suspend fun emit(frameBitmap: android.graphics.Bitmap) {
        val faceDetector = fragment.faceDetector

        // This is null when the fragment has no detector or detection fails, so the frame is still
        // forwarded, just without a face.
        val faceResult = faceDetector?.detect(frameBitmap)?.getOrNull()

        collector.emit(
            Pair(
                frameBitmap,
                faceResult,
            )
        )
    }
}
