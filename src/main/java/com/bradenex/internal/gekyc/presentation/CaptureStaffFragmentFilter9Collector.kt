/*
 * For each frame, asks for a direction warning against STRAIGHT_SIDE and shows it if there is one,
 * then forwards the frame only when its face result is validly oriented for that direction.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.repository.getDirectionWaring
import com.bradenex.internal.gekyc.domain.repository.isValidOriented
import kotlinx.coroutines.flow.FlowCollector

class CaptureStaffFragmentFilter9Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: CaptureStaffFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val frame = value as Pair<Bitmap, FaceResult>
        var constext = fragment.requireContext()
        val directionWarnning = constext.getDirectionWaring(
            frame.second, FaceDirection.STRAIGHT_SIDE)
        // A null warning leaves the previous message in place rather than clearing it.
        directionWarnning?.let {
            fragment.warningMessage.value = it
        }
        if (frame.second.isValidOriented(FaceDirection.STRAIGHT_SIDE)) {
            downstream.emit(frame)
        }
    }
}
