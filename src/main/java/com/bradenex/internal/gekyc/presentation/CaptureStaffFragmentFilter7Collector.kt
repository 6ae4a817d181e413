/*
 * Checks each frame for a uniform and a card, writes the warning and the staffIdentity fields on
 * the fragment, then forwards the frame unless the check found neither.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.uniform.UniformResult
import com.bradenex.internal.gekyc.domain.repository.getUniformWarning2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

class CaptureStaffFragmentFilter7Collector(
    private val downstream: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val fragment: CaptureStaffFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val frame = value as Pair<Bitmap, FaceResult>
        // Null means either detectUniform ran past 1000 ms and was cancelled, or it returned null
        // itself.
        var uniformResult: UniformResult? = withTimeoutOrNull(1000L) {
            fragment.detectUniform(frame)
        }
        var constext = fragment.requireContext()
        fragment.warningMessage.value = constext.getUniformWarning2(uniformResult)
        // With no result, hasCard falls back to false, and uniformType falls back as well.
        fragment.staffIdentity.hasCard = uniformResult?.hasCard() ?: false
        fragment.staffIdentity.uniformType = uniformResult?.getUniformType() ?: ""

        // Drop the frame only when the check found neither a uniform nor a card
        var bolleanRes = uniformResult != null && uniformResult.hasUniform() == false && uniformResult.hasCard() == false
        // Example: a timeout gives a null result, so bolleanRes is false and the frame is still
        // forwarded.
        if (!bolleanRes) {
            downstream.emit(frame)
        }
    }
}
