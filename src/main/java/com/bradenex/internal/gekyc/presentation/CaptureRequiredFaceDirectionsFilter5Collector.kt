/*
 * Suspends in the downstream emit only for frames it forwards. The warning is set before the
 * normal-face check, so a frame that is rejected still updates the message.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getFaceWarning
import kotlinx.coroutines.flow.FlowCollector

/** Shows any face warning and passes on only frames with a normal face. */
class CaptureRequiredFaceDirectionsFilter5Collector<T>(
	private val collector: FlowCollector<T>,
	private val fragment: FaceKycStepOneFragment,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Only the Pair type is checked at runtime, and a value that is not a Pair throws
		// ClassCastException.
		val (_, detectedFace) = value as Pair<Bitmap, FaceResult>
		// When no warning is returned, the fragment keeps its last message. requireContext throws
		// if the fragment is detached.
		fragment.requireContext().getFaceWarning(detectedFace)?.let { fragment.warningMessage.value = it }
		if (detectedFace.isNormalFace) {
			collector.emit(value)
		}
	}
}
