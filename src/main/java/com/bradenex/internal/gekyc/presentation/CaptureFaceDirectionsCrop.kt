/*
 * Wraps any upstream flow as the crop stage: each collection subscribes to the source again and
 * hands every value to a CaptureFaceDirectionsCropCollector, which does the cropping.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map 3: Crop the face
 * Triple<Bitmap, FaceResult?, FaceDirection?> → Triple<Bitmap, Bitmap, FaceDirection?>
 */
class CaptureFaceDirectionsCrop(
    private val source: Flow<*>
) : Flow<Triple<Bitmap?, Bitmap, FaceDirection?>> {
    
    override suspend fun collect(collector: FlowCollector<Triple<Bitmap?, Bitmap, FaceDirection?>>) {
        source.collect(CaptureFaceDirectionsCropCollector<Any?>(collector))
    }
}
