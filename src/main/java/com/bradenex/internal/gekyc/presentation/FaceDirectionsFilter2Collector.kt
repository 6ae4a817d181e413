/*
 * Runs the fragment's liveness detector on the face region of each frame. It updates the warning
 * message from the outcome and drops frames judged to be spoofs.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getLiveWarning

import kotlinx.coroutines.flow.FlowCollector

internal class FaceDirectionsFilter2Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {
    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        // verify if face is real or spoof
        val isReal = fragment.liveDetector?.detect(
            Pair(
                value.first,
                value.second.faceRect
            )
        )?.getOrNull()
        // make warning message
        fragment.requireContext().getLiveWarning(
            isRealFace = isReal
        )?.let { fragment.warningMessage.value = it }
        // Only an explicit false drops the frame. When the detector is absent or gives no result,
        // isReal is null and the frame still passes.
        if (isReal == false) return
        downstream.emit(value)
    }
}
