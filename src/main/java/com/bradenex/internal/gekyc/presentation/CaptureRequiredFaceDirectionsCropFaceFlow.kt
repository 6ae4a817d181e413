/*
 * Wraps a flow of frames with face results so that collecting it sends each value through the
 * crop-face collector, producing pairs of cropped face and original frame. Nothing runs until
 * collect is called, and each collect starts the source again.
 */
package com.bradenex.internal.gekyc.presentation

class CaptureRequiredFaceDirectionsCropFaceFlow(
    private val source: kotlinx.coroutines.flow.Flow<Pair<android.graphics.Bitmap, com.bradenex.internal.detection.face.FaceResult?>>
) : kotlinx.coroutines.flow.Flow<Pair<android.graphics.Bitmap?, android.graphics.Bitmap>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Pair<android.graphics.Bitmap?, android.graphics.Bitmap>>) {
        source.collect(
            com.bradenex.internal.gekyc.presentation.CaptureRequiredFaceDirectionsCropFaceCollector(
                collector
            )
        )
    }
}
