/*
 * For each triple, first recomputes segment progress when the fragment has a remaining-direction
 * list, then sets any direction warning, and only then forwards the triple if the face is validly
 * oriented for its direction. Both fragment updates happen even for frames that end up dropped.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.repository.calculateProgress
import com.bradenex.internal.gekyc.domain.repository.getDirectionWaring
import com.bradenex.internal.gekyc.domain.repository.isValidOriented
import kotlinx.coroutines.flow.FlowCollector

/** Updates progress and direction warnings, then passes on only correctly oriented faces. */
class CaptureRequiredFaceDirectionsFilter7Collector<T>(
	private val collector: FlowCollector<T>,
	private val fragment: FaceKycStepOneFragment,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Destructures the direction as non-null, so the third element is expected to be a
		// FaceDirection rather than null.
		val (_, detectedFace, direction) = value as Triple<Bitmap, FaceResult, FaceDirection>
		// Passes the count of remaining directions. For example, a list with two entries gives 2
		// to calculateProgress.
		val remainingDirection = fragment.remainingDirection.value?.size
		// When the list is null, progress is not recomputed and segmentProgress keeps its last
		// value.
		if (remainingDirection != null) {
			calculateProgress(detectedFace, direction, fragment.identity.numOfDirection, remainingDirection)
				.let { fragment.segmentProgress.value = it }
		}
		// A null warning keeps the previous message. requireContext throws when the fragment is
		// detached.
		fragment.requireContext().getDirectionWaring(detectedFace, direction)?.let { fragment.warningMessage.value = it }
		if (detectedFace.isValidOriented(direction)) {
			collector.emit(value)
		}
	}
}
