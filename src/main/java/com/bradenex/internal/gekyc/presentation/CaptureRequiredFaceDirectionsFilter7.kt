/*
 * Wraps a flow of direction triples so that each collection runs every triple through a collector
 * that updates the fragment's progress and warning and forwards only faces that are oriented
 * correctly.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilter7(
	private val flow: Flow<Triple<Bitmap, FaceResult, FaceDirection?>>,
	private val fragment: FaceKycStepOneFragment,
) : Flow<Triple<Bitmap, FaceResult, FaceDirection?>> {
	override suspend fun collect(collector: FlowCollector<Triple<Bitmap, FaceResult, FaceDirection?>>) {
		// A new collector is made per collect call, and all of them share the same fragment.
		flow.collect(CaptureRequiredFaceDirectionsFilter7Collector(collector, fragment))
	}
}
