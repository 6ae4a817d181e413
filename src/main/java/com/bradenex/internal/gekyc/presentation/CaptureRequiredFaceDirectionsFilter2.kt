/*
 * Drops frames where face detection gave no result and narrows the element type, so downstream
 * receives a non-null FaceResult with each bitmap.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter2(
    private val upstream: Flow<Pair<Bitmap, FaceResult?>>
) : Flow<Pair<Bitmap, FaceResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
        upstream.collect(object : FlowCollector<Pair<Bitmap, FaceResult?>> {
            override suspend fun emit(value: Pair<Bitmap, FaceResult?>) {
                if (value.second == null) return
                // Generic types are erased, so this cast only changes the static type; the null
                // check above is what makes the second value non-null.
                @Suppress("UNCHECKED_CAST")
                collector.emit(value as Pair<Bitmap, FaceResult>)
            }
        })
    }
}
