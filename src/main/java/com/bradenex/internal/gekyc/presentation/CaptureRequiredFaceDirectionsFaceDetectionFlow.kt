/*
 * Turns a bitmap flow into a flow of frames with face results by collecting the source through the
 * face-detection collector. Detection runs lazily, once per frame, inside the collecting
 * coroutine. The fragment's detector is read at each frame, not at construction.
 */
package com.bradenex.internal.gekyc.presentation

class CaptureRequiredFaceDirectionsFaceDetectionFlow(
    private val source: kotlinx.coroutines.flow.Flow<android.graphics.Bitmap>,
    private val fragment: com.bradenex.internal.gekyc.presentation.CaptureStaffFragment
) : kotlinx.coroutines.flow.Flow<Pair<android.graphics.Bitmap, com.bradenex.internal.detection.face.FaceResult?>> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Pair<android.graphics.Bitmap, com.bradenex.internal.detection.face.FaceResult?>>
    ) {
        source.collect(
            com.bradenex.internal.gekyc.presentation.CaptureRequiredFaceDirectionsFaceDetectionCollector(
                collector,
                fragment
            )
        )
    }
}
