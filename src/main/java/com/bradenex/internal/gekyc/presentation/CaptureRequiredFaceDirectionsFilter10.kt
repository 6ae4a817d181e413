/*
 * Drops every upstream pair whose first bitmap is null and forwards the rest unchanged, so
 * downstream sees only pairs carrying both bitmaps, though the element type stays nullable.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter10(
    private val upstream: Flow<Pair<Bitmap?, Bitmap>>
) : Flow<Pair<Bitmap?, Bitmap>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap?, Bitmap>>) {
        upstream.collect(object : FlowCollector<Pair<Bitmap?, Bitmap>> {
            override suspend fun emit(value: Pair<Bitmap?, Bitmap>) {
                if (value.first == null) return
                collector.emit(value)
            }
        })
    }
}
