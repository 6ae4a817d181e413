/*
 * Runs the fragment's wear detector on each frame and sets a warning from any result. When the
 * result says something is worn, it resets the fragment's direction progress and drops the frame.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getWearWarning

import kotlinx.coroutines.flow.FlowCollector

internal class FaceDirectionsFilter3Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {
    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        // check if face is wore boad or not
        val wearResult = fragment.wearDetector?.detect(value.first)?.getOrNull()
        // make warning message
        wearResult?.let {
            // The warning is replaced on every non-null result, including results where isWearing
            // is false.
            fragment.warningMessage.value = fragment.requireContext().getWearWarning(
                wearResult = it
            )
            // reset currect dircetion if face is wore boad
            if (it.isWearing) fragment.resetDirection()
        }
        // A missing detector or a null result lets the frame through, as does isWearing being
        // false.
        if (wearResult != null && wearResult.isWearing) return
        downstream.emit(value)
    }
}
