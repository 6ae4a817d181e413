/*
 * Forwards a triple unchanged and without side effects when its first element is non-null. The
 * output type still declares that bitmap nullable.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only triples whose first bitmap is present. */
class CaptureRequiredFaceDirectionsFilter8Collector<T>(
	private val collector: FlowCollector<T>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Only the Triple type is checked at runtime, and other values throw ClassCastException.
		val (bitmap, _, _) = value as Triple<Bitmap?, Bitmap, FaceDirection>
		if (bitmap != null) {
			collector.emit(value)
		}
	}
}
