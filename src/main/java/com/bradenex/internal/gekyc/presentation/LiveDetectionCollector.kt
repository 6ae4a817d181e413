/*
 * Gates camera frames on liveness: each frame's bitmap and face box go to the fragment's live
 * detector, any resulting warning is posted, and only frames confirmed live reach the wrapped
 * collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getLiveWarning
import kotlinx.coroutines.flow.FlowCollector

class LiveDetectionCollector(
    private val collector: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val frag: CaptureStaffFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {

    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        // Null when the fragment has no detector or getOrNull yields nothing, so such frames are
        // dropped.
        val liveResult = frag.liveDetector?.detect(value.first to value.second.faceRect)
            ?.getOrNull()

        val context = frag.requireContext()
        context.getLiveWarning(liveResult)
            ?.let { frag.warningMessage.value = it }

        // Frames pass only when the detector explicitly reports a live face
        if (liveResult == true) collector.emit(value) else return
    }
}
