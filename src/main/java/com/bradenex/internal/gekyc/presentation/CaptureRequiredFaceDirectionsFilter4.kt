/*
 * Wraps a flow of bitmap and face-result pairs so that each collection passes every pair through a
 * collector tied to the fragment.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilter4(
	private val flow: Flow<Pair<Bitmap, FaceResult>>,
	private val fragment: FaceKycStepOneFragment,
) : Flow<Pair<Bitmap, FaceResult>> {
	override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
		// A new collector is built for each collect call, so separate collections share only the
		// fragment.
		flow.collect(CaptureRequiredFaceDirectionsFilter4Collector(collector, fragment))
	}
}
