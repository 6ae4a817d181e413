/*
 * Turns each upstream triple into a cropped face plus its source frame, keeps the direction, and
 * emits the result to the downstream collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.util.cropFace
import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.FlowCollector

class CaptureFaceDirectionsCropCollector<T>(
    private val downstream: FlowCollector<Triple<Bitmap?, Bitmap, FaceDirection?>>
) : FlowCollector<Any?> {
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val (bitmap, faceResult, direction) = value as Triple<Bitmap, FaceResult?, FaceDirection?>
        // A null face result makes this assertion throw, and the exception escapes collect.
        val croppedFace = bitmap.cropFace(faceResult!!.faceRect)
        downstream.emit(Triple(croppedFace, bitmap, direction))
    }
}
