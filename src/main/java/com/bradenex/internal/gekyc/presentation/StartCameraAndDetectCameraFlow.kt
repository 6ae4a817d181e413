/*
 * Turns a Flow of CameraConfig into a Flow of Unit by collecting the upstream through
 * StartCameraAndDetectCameraCollector, which builds a camera for each config.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gcamera.CameraConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartCameraAndDetectCameraFlow(
    private val flow: Flow<CameraConfig>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(StartCameraAndDetectCameraCollector(collector, fragment))
    }
}
