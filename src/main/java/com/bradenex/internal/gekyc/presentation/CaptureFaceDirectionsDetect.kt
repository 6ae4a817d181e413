/*
 * Wraps an upstream flow of frames as the detection stage; each collection wires the source to a
 * CaptureFaceDirectionsDetectCollector, which reads the fragment's detector as each frame arrives.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map 1: Run face detection on each bitmap
 * Bitmap → Pair<Bitmap, FaceResult?>
 */
class CaptureFaceDirectionsDetect(
    private val source: Flow<*>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Pair<Bitmap, FaceResult?>> {
    
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult?>>) {
        source.collect(CaptureFaceDirectionsDetectCollector<Any?>(collector, fragment))
    }
}
