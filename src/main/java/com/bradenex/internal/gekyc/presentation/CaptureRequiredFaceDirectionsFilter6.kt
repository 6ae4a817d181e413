/*
 * Wraps a flow of triples holding a bitmap, a face result and an optional direction, so that each
 * collection drops the triples that have no direction.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilter6(
	private val flow: Flow<Triple<Bitmap, FaceResult, FaceDirection?>>,
) : Flow<Triple<Bitmap, FaceResult, FaceDirection?>> {
	override suspend fun collect(collector: FlowCollector<Triple<Bitmap, FaceResult, FaceDirection?>>) {
		// Each collect call builds its own collector around the downstream one.
		flow.collect(CaptureRequiredFaceDirectionsFilter6Collector(collector))
	}
}
