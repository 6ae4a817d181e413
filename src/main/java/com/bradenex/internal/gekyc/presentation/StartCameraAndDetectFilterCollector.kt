package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * The gCamera check runs per value, so later values are dropped once a camera exists.
 */
internal class StartCameraAndDetectFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val fragment: FaceKycStepOneFragment
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only pass values on while no camera has been created yet
        if (fragment.gCamera == null) {
            collector.emit(value)
        }
    }

}
