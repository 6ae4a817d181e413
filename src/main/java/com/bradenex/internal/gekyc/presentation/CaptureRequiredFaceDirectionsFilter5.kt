/*
 * Wraps a flow of bitmap and face-result pairs so that each collection routes every pair through a
 * collector bound to the fragment.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilter5(
	private val flow: Flow<Pair<Bitmap, FaceResult>>,
	private val fragment: FaceKycStepOneFragment,
) : Flow<Pair<Bitmap, FaceResult>> {
	override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
		// Each collect call wraps the downstream collector in a new collector.
		flow.collect(CaptureRequiredFaceDirectionsFilter5Collector(collector, fragment))
	}
}
