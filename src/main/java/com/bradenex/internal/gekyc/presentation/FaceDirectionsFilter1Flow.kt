/*
 * Wraps an upstream flow of frames with optional face results. Each collection sends every value
 * through a new FaceDirectionsFilter1Collector, so only frames that contain a face reach the
 * collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FaceDirectionsFilter1Flow(
    private val upstream: Flow<Pair<Bitmap, FaceResult?>>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Pair<Bitmap, FaceResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
        upstream.collect(
            FaceDirectionsFilter1Collector(collector, fragment)
        )
    }
}
