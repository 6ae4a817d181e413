package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * # Complete Operation Map Flow
 * Transformation layer that maps the completion signal to a navigation back
 * with the serialized identity.
 */
internal class CompleteOperationMapFlow(
    private val flow: Flow<Set<FaceDirection>?>,
    private val fragment: FaceKycStepOneFragment
) : Flow<Unit> {
    /**
     * Collects completion signals and triggers the exit logic.
     *
     * @param collector The collector that receives Unit after the exit logic of [CompleteOperationMapCollector].
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each completion signal is serialized and triggers navigation before collector receives
        // its Unit.
        flow.collect(
            CompleteOperationMapCollector(
                collector = collector,
                fragment = fragment
            )
        )
    }
}
