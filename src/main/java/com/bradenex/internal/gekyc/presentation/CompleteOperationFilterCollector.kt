package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gekyc.domain.entity.FaceDirection

import kotlinx.coroutines.flow.FlowCollector

/**
 * # Complete Operation Filter Collector
 * A conditional collector that acts as a filter to determine when the full capture
 * process for all required directions is complete.
 *
 * It specifically listens for an empty set from the upstream flow, which indicates
 * that no required FaceDirection remains to be captured.
 *
 * @property collector The downstream collector to be notified once the session is finished.
 */
internal class CompleteOperationFilterCollector(
    private val collector: FlowCollector<Set<FaceDirection>?>
) : FlowCollector<Set<FaceDirection>?> {
    /**
     * Filters the input set. If the set of remaining directions is non-null and empty,
     * it signals the completion of the step by emitting the value downstream.
     *
     * @param value The current set of remaining FaceDirections.
     */
    override suspend fun emit(value: Set<FaceDirection>?) {
        // Check if the completion condition (empty set) is met.
        if (value != null && value.isEmpty()) {
            // A null set and any non-empty set are dropped. Each empty set that arrives is passed
            // on, so repeated empty sets each reach downstream.
            collector.emit(value)
        }
    }
}
