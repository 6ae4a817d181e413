/*
 * Drops frames whose face lies outside the circular progress bar over the camera preview. In that
 * case it shows a warning asking the user to move into the preview.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.R
import com.bradenex.internal.gui.view.isInRange
import com.bradenex.internal.gui.view.translate

import kotlinx.coroutines.flow.FlowCollector

internal class FaceDirectionsFilter4Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {
    /**
     * The face rectangle is in bitmap pixels, so it is translated using the preview width and the
     * bitmap width before it is compared with the on-screen view.
     */
    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        // check if face in preview or not
        val faceRect = value.second.faceRect.translate(
            targetWith = fragment.binding.previewView.width,
            originalWidth = value.first.width
        )
        val isFaceInPreview = faceRect.isInRange(fragment.binding.circleSegmentBarProgress)
        if (!isFaceInPreview) {
            // make warning message
            fragment.warningMessage.value = fragment.resources
                .getString(R.string.gekyc_msg_move_face_into_camera_preview_warning)
        }
        // Frames inside the range leave the current warning as it is, because this filter never
        // clears it.
        if (!isFaceInPreview) return
        downstream.emit(value)
    }
}
