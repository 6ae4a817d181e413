/*
 * Updates the fragment's warning for every frame from its face result, then forwards the frame
 * only when that result reports a normal face.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getFaceWarning
import kotlinx.coroutines.flow.FlowCollector

class CaptureStaffFragmentFilter8Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: CaptureStaffFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val frame: Pair<Bitmap, FaceResult> = value as Pair<Bitmap, FaceResult>
        var constext = fragment.requireContext()
        // The warning is written before the check, so frames that get dropped still update it.
        fragment.warningMessage.value = constext.getFaceWarning(frame.second)
        if (frame.second.isNormalFace) {
            downstream.emit(frame)
        }
    }
}
