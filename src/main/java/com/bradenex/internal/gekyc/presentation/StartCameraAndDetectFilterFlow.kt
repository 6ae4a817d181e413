/*
 * Passes upstream Booleans through StartCameraAndDetectFilterCollector, which forwards them only
 * while the fragment has no camera, so triggers that arrive after a camera exists are dropped.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartCameraAndDetectFilterFlow(
    private val flow: Flow<@JvmSuppressWildcards Boolean>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(StartCameraAndDetectFilterCollector(collector, fragment))
    }

}
