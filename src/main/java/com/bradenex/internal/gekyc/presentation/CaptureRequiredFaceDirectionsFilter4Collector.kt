/*
 * For each pair, shows the face warning on the fragment if there is one, then forwards the pair
 * downstream only when the face counts as normal. The warning updates even for frames that are
 * dropped.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getFaceWarning
import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsFilter4Collector<T>(
	private val collector: FlowCollector<T>,
	private val fragment: FaceKycStepOneFragment,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// At runtime the cast checks only that the value is a Pair, and any other value throws
		// ClassCastException.
		val (_, detectedFace) = value as Pair<Bitmap, FaceResult>
		// A null warning leaves the previous message in place. requireContext throws if the
		// fragment is not attached.
		fragment.requireContext().getFaceWarning(detectedFace)?.let { fragment.warningMessage.value = it }
		if (detectedFace.isNormalFace) {
			collector.emit(value)
		}
	}
}
