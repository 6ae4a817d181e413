/*
 * Adapts a Flow<Boolean> into a Flow<CameraConfig>: collecting it collects the source through
 * StartDetectCollector, emitting one config per source value.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gcamera.CameraConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartDetectFlow(
    private val source: Flow<Boolean>,
    private val fragment: CaptureStaffFragment
) : Flow<CameraConfig> {

    override suspend fun collect(collector: FlowCollector<CameraConfig>) {
        source.collect(StartDetectCollector(collector, fragment))
    }
}
