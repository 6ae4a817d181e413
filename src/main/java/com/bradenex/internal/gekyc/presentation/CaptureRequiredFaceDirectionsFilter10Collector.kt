/*
 * Same null-first filter as the flow wrapper, but built as a collector wrapping the downstream, so
 * it can be handed straight to an upstream's collect.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter10Collector(private val downstream: FlowCollector<Pair<Bitmap?, Bitmap>>) : FlowCollector<Pair<Bitmap?, Bitmap>> {
    override suspend fun emit(value: Pair<Bitmap?, Bitmap>) {
        if (value.first == null) return
        downstream.emit(value)
    }
}
