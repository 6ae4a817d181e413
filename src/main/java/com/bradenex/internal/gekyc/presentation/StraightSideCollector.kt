/*
 * Admits only frames whose detected face matches the straight-side direction: getDirectionWaring
 * may first update the fragment's warning, then isValidOriented decides whether the pair reaches
 * the wrapped collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.repository.getDirectionWaring
import com.bradenex.internal.gekyc.domain.repository.isValidOriented
import kotlinx.coroutines.flow.FlowCollector

class StraightSideCollector(
    private val collector: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val frag: CaptureStaffFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {

    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        // requireContext throws if the fragment is not attached, so collection must stop once it
        // detaches.
        val context = frag.requireContext()

        context.getDirectionWaring(value.second, FaceDirection.STRAIGHT_SIDE)
            ?.let { frag.warningMessage.value = it }

        if (value.second.isValidOriented(FaceDirection.STRAIGHT_SIDE))
            collector.emit(value)
        else return
    }
}
