package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * # Capture Required Face Directions Flow 4 (Final Stage)
 * The final stage of the face direction capture flow.
 * It checks each capture for blur, saves the photo of a required direction to storage
 * and updates the remaining directions of the fragment.
 *
 * @property flow The input flow of captured (bitmap, bitmap, direction) triples.
 * @property fragment The [FaceKycStepOneFragment] whose state is updated.
 */
internal class CaptureRequiredFaceDirectionsFlow4(
    private val flow: Flow<Triple<Bitmap, Bitmap, FaceDirection>>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Unit> {
    /**
     * Collects captures and executes the saving/update logic.
     *
     * @param collector The collector that receives Unit after each processed capture.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The collector holds no state of its own. The photo URIs and remaining directions it
        // changes live on the fragment, so they persist across collections.
        flow.collect(
            CaptureRequiredFaceDirectionsCollector4(
                collector = collector,
                fragment = fragment
            )
        )
    }
}
