/*
 * Collector form of the blur filter: for each pair it runs the blur check within 1000 ms, updates
 * the fragment's warning, and forwards the pair unless the check returned true.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gekyc.domain.repository.getBlurWarning

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter11Collector(private val downstream: FlowCollector<Pair<Bitmap, Bitmap>>, private val fragment: CaptureStaffFragment) : FlowCollector<Pair<Bitmap, Bitmap>> {
    override suspend fun emit(value: Pair<Bitmap, Bitmap>) {
        val isBlur = withTimeoutOrNull(1_000) {
            fragment.isBlurBlock(value)
        }
        // Written before the drop, so a blurred frame still updates the warning.
        fragment.warningMessage.value = fragment.requireContext().getBlurWarning(isBlur)
        if (isBlur == true) return
        downstream.emit(value)
    }
}
