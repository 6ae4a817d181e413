package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gui.fragment.isAttached

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same gate as the flow wrapper, as a collector. Frames arriving before attachment or before a
 * positive target size are dropped.
 */
internal class CaptureRequiredFaceDirectionsFilter1Collector(private val downstream: FlowCollector<Bitmap>, private val fragment: CaptureStaffFragment) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val bitmap = value
        // Skip if fragment is not attached OR
        // target size is not known yet
        if (!fragment.isAttached() ||
            fragment.targetSize.run { width <= 0 || height <= 0 }
        ) {
            return
        }
        downstream.emit(value)
    }
}
