/*
 * Adapts a stream of face-direction sets into a Unit stream; collecting it runs the source through
 * DisplayInstructionFlowCollector, which renders each set on the fragment.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayInstructionFlow(
    private val source: Flow<Set<FaceDirection>>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DisplayInstructionFlowCollector(collector, fragment))
    }

}
