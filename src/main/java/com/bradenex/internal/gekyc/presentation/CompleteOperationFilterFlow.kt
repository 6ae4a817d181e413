package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * # Complete Operation Filter Flow
 * Decorator flow that only passes the remaining direction set on once it is empty.
 */
internal class CompleteOperationFilterFlow(
    private val flow: Flow<Set<FaceDirection>?>
) : Flow<Set<FaceDirection>?> {
    /**
     * Collects the remaining direction set and filters for the completion state.
     *
     * @param collector The downstream collector to which only the "Complete" signal is passed.
     */
    override suspend fun collect(collector: FlowCollector<Set<FaceDirection>?>) {
        // Downstream receives nothing until every required direction has been handled and the
        // remaining set is empty.
        flow.collect(CompleteOperationFilterCollector(collector))
    }
}
