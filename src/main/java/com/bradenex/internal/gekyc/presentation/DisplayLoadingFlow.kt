/*
 * Wraps a Boolean loading stream; collecting it shows or dismisses the fragment's progressHUD for
 * each value through DisplayLoadingFlowCollector.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayLoadingFlow(
    private val source: Flow<Boolean>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DisplayLoadingFlowCollector(collector, fragment))
    }

}
