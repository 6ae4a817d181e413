/*
 * Runs face detection on each incoming frame and always forwards the frame, paired with the result
 * or with null.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult

import kotlinx.coroutines.flow.FlowCollector

class CaptureFaceDirectionsDetectCollector<T>(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult?>>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // Any value that is not a Bitmap makes this cast throw.
        val bitmap = value as Bitmap
        // Run detection; no detector or a failed detection gives a null result
        val faceResult = fragment.faceDetector?.detect(bitmap)?.getOrNull()
        downstream.emit(Pair(bitmap, faceResult))
    }
}
