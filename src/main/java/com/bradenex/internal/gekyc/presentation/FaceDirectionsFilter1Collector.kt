/*
 * Passes camera frames on only when a face was detected and the step-one fragment is still
 * attached. Frames that fail either check are dropped silently, without setting any warning.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gui.fragment.isAttached

import kotlinx.coroutines.flow.FlowCollector

internal class FaceDirectionsFilter1Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Pair<Bitmap, FaceResult?>> {
    override suspend fun emit(value: Pair<Bitmap, FaceResult?>) {
        if (value.second == null || !fragment.isAttached) return
        // The cast only narrows the type, since the null check above means the second element is
        // present.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(value as Pair<Bitmap, FaceResult>)
    }
}
