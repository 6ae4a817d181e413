/*
 * Wraps the detection stage's output as the direction stage; each collection subscribes to the
 * source and routes every pair through a CaptureFaceDirectionsDirectionCollector, which tags it
 * with the direction still required at that moment.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map 2: Determine current remaining direction
 * Pair<Bitmap, FaceResult?> → Triple<Bitmap, FaceResult?, FaceDirection?>
 */
class CaptureFaceDirectionsDirection(
    private val source: Flow<Pair<Bitmap, FaceResult?>>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Triple<Bitmap, FaceResult?, FaceDirection?>> {
    
    override suspend fun collect(collector: FlowCollector<Triple<Bitmap, FaceResult?, FaceDirection?>>) {
        source.collect(CaptureFaceDirectionsDirectionCollector<Any?>(collector, fragment))
    }
}
