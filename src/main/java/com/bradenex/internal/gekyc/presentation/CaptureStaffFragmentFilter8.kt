/*
 * Adapts an upstream flow so each collected element goes through
 * CaptureStaffFragmentFilter8Collector, which shows the face warning and forwards only normal-face
 * frames.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureStaffFragmentFilter8(
    private val upstream: Flow<*>,
    private val fragment: CaptureStaffFragment
) : Flow<Pair<Bitmap, FaceResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
        upstream.collect(CaptureStaffFragmentFilter8Collector(collector, fragment))
    }
}
