/*
 * Wraps a flow of triples with an optional first bitmap, a second bitmap and a direction, so that
 * each collection drops the triples whose first bitmap is missing.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilter8(
	private val flow: Flow<Triple<Bitmap?, Bitmap, FaceDirection>>,
) : Flow<Triple<Bitmap?, Bitmap, FaceDirection>> {
	override suspend fun collect(collector: FlowCollector<Triple<Bitmap?, Bitmap, FaceDirection>>) {
		// Each collect call wraps the downstream collector in a new collector.
		flow.collect(CaptureRequiredFaceDirectionsFilter8Collector(collector))
	}
}
