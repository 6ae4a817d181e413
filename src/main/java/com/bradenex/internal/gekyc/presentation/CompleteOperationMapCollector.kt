package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.util.navigateBack

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * # Complete Operation Map Collector
 * The terminal processing stage of KYC Step One.
 *
 * This collector handles the finalization of the scanning session by:
 * 1. Serializing the compiled [Identity] object to JSON.
 * 2. Navigating back with the JSON payload as the result.
 *
 * @property collector The downstream collector waiting for the final operation signal.
 * @property fragment The host [FaceKycStepOneFragment] used for navigation.
 */
internal class CompleteOperationMapCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Set<FaceDirection>?> {
    /**
     * Receives the completion signal and initiates the backward navigation sequence.
     *
     * @param value The remaining directions set (should be empty at this stage).
     */
    override suspend fun emit(value: Set<FaceDirection>?) {
        // value is not read. The identity comes from the fragment at emit time, so it holds the
        // photo URIs set by the capture stage.
        val captured = fragment.identity

        // Convert Identity object to a JSON String for the navigation result.
        val identityString = Json.encodeToString(Identity.serializer(), captured)

        // This runs once per completion signal, so a second empty set would navigate back again.
        fragment.navigateBack(identityString)

        collector.emit(Unit)
    }
}
