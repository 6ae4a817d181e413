/*
 * Drops frames where the fragment's wear check reports something worn on the face, and posts the
 * check's warning for every frame.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.repository.getWearWarning
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

class WearCheckCollector(
    private val collector: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val frag: CaptureStaffFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {

    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {

        // After 1000 ms the check is abandoned and wearResult becomes null, which lets the frame
        // through.
        val wearResult = withTimeoutOrNull(1000) { frag.wearResult(value) }

        val context = frag.requireContext()
        // Set unconditionally, unlike the other collectors, so each frame replaces the previous
        // message.
        frag.warningMessage.value = context.getWearWarning(wearResult)

        // Frames pass unless something worn on the face was detected in time
        if (wearResult?.isWearing != true) collector.emit(value) else return
    }
}
