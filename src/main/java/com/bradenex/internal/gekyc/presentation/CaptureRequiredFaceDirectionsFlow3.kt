package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * # Capture Required Face Directions Flow 3
 * A decorator flow that maps the upstream values into triples of two bitmaps and the
 * face direction they belong to.
 *
 * @property flow The upstream flow.
 */
internal class CaptureRequiredFaceDirectionsFlow3(
    private val flow: Flow<Any?>
) : Flow<Triple<Bitmap, Bitmap, FaceDirection>> {
    /**
     * Collects values from the underlying flow through the mapping collector.
     *
     * @param collector The collector that will receive the mapped triples.
     */
    override suspend fun collect(collector: FlowCollector<Triple<Bitmap, Bitmap, FaceDirection>>) {
        // Each call to collect wraps the given collector in a new mapping collector and collects
        // the upstream again. This class keeps no state between collections.
        flow.collect(CaptureRequiredFaceDirectionsCollector3(collector))
    }
}
