/*
 * Adapts an upstream flow so each collected element goes through
 * CaptureStaffFragmentFilter9Collector, which checks face direction against STRAIGHT_SIDE and
 * forwards only matching frames.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import com.bradenex.internal.detection.face.FaceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptureStaffFragmentFilter9(
    private val upstream: Flow<*>,
    private val fragment: CaptureStaffFragment
) : Flow<Pair<Bitmap, FaceResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, FaceResult>>) {
        upstream.collect(CaptureStaffFragmentFilter9Collector(collector, fragment))
    }
}
