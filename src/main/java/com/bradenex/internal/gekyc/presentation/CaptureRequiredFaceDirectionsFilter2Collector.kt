/*
 * Collector version of the no-face filter: pairs with a null FaceResult are dropped, and the rest
 * go downstream as the same pair object under a non-null type.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter2Collector(private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>) : FlowCollector<Pair<Bitmap, FaceResult?>> {
    override suspend fun emit(value: Pair<Bitmap, FaceResult?>) {
        if (value.second == null) return
        downstream.emit(value as Pair<Bitmap, FaceResult>)
    }
}
