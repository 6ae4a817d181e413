package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import kotlinx.coroutines.flow.FlowCollector

/** Hands each (frame, face) pair of the staff capture on unchanged. */
class PassThroughCollector(
    private val collector: FlowCollector<Pair<Bitmap, FaceResult>>,
    private val frag: CaptureStaffFragment
) : FlowCollector<Pair<Bitmap, FaceResult>> {
    override suspend fun emit(value: Pair<Bitmap, FaceResult>) {
        collector.emit(value)
    }
}
