/*
 * Wraps a nullable warning-text stream; collecting it routes each value through
 * DisplayMessageFlowCollector, which updates the warning view and then emits Unit.
 */
package com.bradenex.internal.gekyc.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayMessageFlow(
    private val source: Flow<String?>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DisplayMessageFlowCollector(collector, fragment))
    }

}
