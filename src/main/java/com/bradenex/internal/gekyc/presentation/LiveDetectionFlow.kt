/*
 * Cold flow wrapper: each collect runs the upstream frames through a new LiveDetectionCollector
 * tied to the same fragment, so the liveness check runs in the collector's coroutine.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveDetectionFlow(
    private val upstream: Flow<Pair<Bitmap, FaceResult>>,
    private val frag: CaptureStaffFragment
) : Flow<Pair<Bitmap, FaceResult>> {

    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) =
        upstream.collect(LiveDetectionCollector(collector, frag))
}
