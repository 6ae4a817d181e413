/*
 * Maps a Flow of Boolean to a Flow of CameraConfig by collecting it through
 * StartCameraAndDetectConfigCollector, so each upstream value produces one camera configuration.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gcamera.CameraConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartCameraAndDetectConfigFlow(
    private val flow: Flow<@JvmSuppressWildcards Boolean>,
    private val fragment: FaceKycStepOneFragment
) : Flow<CameraConfig> {
    override suspend fun collect(collector: FlowCollector<CameraConfig>) {
        flow.collect(StartCameraAndDetectConfigCollector(collector, fragment))
    }

}
