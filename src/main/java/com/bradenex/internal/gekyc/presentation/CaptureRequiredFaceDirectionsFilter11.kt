/*
 * Runs a blur check on each pair of bitmaps, publishes the matching warning on the fragment, and
 * forwards only pairs not judged blurred.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap

import com.bradenex.internal.gekyc.domain.repository.getBlurWarning

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureRequiredFaceDirectionsFilter11(
    private val upstream: Flow<Pair<Bitmap, Bitmap>>,
    private val fragment: CaptureStaffFragment
) : Flow<Pair<Bitmap, Bitmap>> {
    override suspend fun collect(collector: FlowCollector<Pair<Bitmap, Bitmap>>) {
        upstream.collect(object : FlowCollector<Pair<Bitmap, Bitmap>> {
            override suspend fun emit(value: Pair<Bitmap, Bitmap>) {
                // The check gets 1000 ms; on timeout the result is null, which still sets a
                // warning and lets the pair through, since only true drops it.
                val isBlur = withTimeoutOrNull(1_000) {
                    fragment.isBlurBlock(value)
                }
                fragment.warningMessage.value = fragment.requireContext().getBlurWarning(isBlur)
                if (isBlur == true) return
                collector.emit(value)
            }
        })
    }
}
