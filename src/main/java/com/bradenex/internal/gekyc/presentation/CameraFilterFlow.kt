/*
 * Passes upstream booleans on only while the fragment's gCamera is null, checked at each emission;
 * values arriving otherwise are dropped, not held back.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CameraFilterFlow(
    private val upstream: Flow<Boolean>,
    private val fragment: CaptureStaffFragment,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { if (fragment.gCamera == null) collector.emit(it) }
    }
}
