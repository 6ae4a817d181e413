/*
 * Publishes the face warning for each detected face and forwards the frame only when the result's
 * isNormalFace is true.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getFaceWarning

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter3Collector(private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>, private val fragment: CaptureStaffFragment) : FlowCollector<Pair<Bitmap, FaceResult>> {
    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        val pair = value
        // Set for every frame before the check, so the warning follows the latest frame even when
        // that frame is dropped.
        fragment.warningMessage.value = fragment.requireContext().getFaceWarning(pair.second)
        if (pair.second.isNormalFace) {
            downstream.emit(pair)
        }
    }
}
