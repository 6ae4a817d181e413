/*
 * Tags each detected frame with the fragment's current first remaining direction, then forwards
 * the bitmap, face result and direction together as a triple.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.FlowCollector

class CaptureFaceDirectionsDirectionCollector<T>(
    private val downstream: FlowCollector<Triple<Bitmap, FaceResult?, FaceDirection?>>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Any?> {
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val pair = value as Pair<Bitmap, FaceResult?>
        val (bitmap, faceResult) = pair
        // Null when remaining directions are null or empty; it is read anew for each frame.
        val direction = fragment.remainingDirection.value?.firstOrNull()
        downstream.emit(Triple(bitmap, faceResult, direction))
    }
}
