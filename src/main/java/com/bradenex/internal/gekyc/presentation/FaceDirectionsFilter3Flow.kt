/*
 * Wraps an upstream frame flow so that each collection routes values through a
 * FaceDirectionsFilter3Collector. Frames where wearing is detected never reach the given
 * collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FaceDirectionsFilter3Flow(
    private val upstream: Flow<Pair<Bitmap, FaceResult>>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Pair<Bitmap, FaceResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
        upstream.collect(
            FaceDirectionsFilter3Collector(collector, fragment)
        )
    }
}
