/*
 * Adapts a Flow<CameraConfig> into a Flow<Unit>: collecting it collects the source through
 * PreviewStartCollector, so no camera is built until collection starts.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gcamera.CameraConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewStartFlow(
    private val source: Flow<CameraConfig>,
    private val fragment: CaptureStaffFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(PreviewStartCollector(collector, fragment))
    }
}
