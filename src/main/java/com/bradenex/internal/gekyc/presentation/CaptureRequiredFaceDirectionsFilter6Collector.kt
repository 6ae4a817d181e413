/*
 * Forwards a triple unchanged and with no side effects when its direction is non-null, and
 * silently drops it otherwise. The output type still declares the direction nullable.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only frames that have a face direction. */
class CaptureRequiredFaceDirectionsFilter6Collector<T>(
	private val collector: FlowCollector<T>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Only the Triple type is checked at runtime, and any other value throws
		// ClassCastException.
		val (_, _, direction) = value as Triple<Bitmap, FaceResult, FaceDirection?>
		if (direction != null) {
			collector.emit(value)
		}
	}
}
