package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only camera frames: a null (no frame yet, or the camera stopped) or any other value goes
 * no further.
 */
class CaptureFaceDirectionsFilter1Collector<T>(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is Bitmap) {
            downstream.emit(value)
        }
    }
}
