/*
 * Wraps an Int progress stream; collecting it passes each value to DisplayProgressFlowCollector,
 * which updates the fragment's segmented progress bar.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayProgressFlow(
    private val source: Flow<Int>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DisplayProgressFlowCollector(collector, fragment))
    }

}
