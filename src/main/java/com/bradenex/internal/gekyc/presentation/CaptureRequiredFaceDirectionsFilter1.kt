/*
 * Forwards each upstream bitmap to the collector only while the fragment is attached and has a
 * known target size, checking both again for every frame.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gui.fragment.isAttached

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter1(
    private val upstream: Flow<Bitmap>,
    private val fragment: CaptureStaffFragment
) : Flow<Bitmap> {
    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        upstream.collect(object : FlowCollector<Bitmap> {
            override suspend fun emit(value: Bitmap) {
                // Skip if fragment is not attached OR
                // target size is not known yet
                if (!fragment.isAttached() ||
                    fragment.targetSize.run { width <= 0 || height <= 0 }
                ) {
                    return
                }
                collector.emit(value)
            }
        })
    }
}
