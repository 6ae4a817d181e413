/*
 * Collects the upstream Result<Boolean> flow through DeleteBookingTransformCollector, so the given
 * collector receives plain true or false values instead of Results.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteBookingTransform(private val upstream: Flow<Result<Boolean>>) {
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        val deleteBookingTransformCollector = DeleteBookingTransformCollector<DeleteBookingTransform>(collector)
        upstream.collect(deleteBookingTransformCollector)
    }
}
