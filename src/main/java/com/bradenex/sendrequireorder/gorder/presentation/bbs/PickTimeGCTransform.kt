/*
 * Runs a stream of pick-address results through a collector that passes on the address matching
 * the stored id, or null when none matches.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter + map Result → PickAddressModel?
 */
internal class PickTimeGCTransform(
    private val source: Flow<Result<List<PickAddressModel>>>,
    private val picAddressId: String,
    private val viewModel: GCreateBbsOrderViewModel
) {
    /**
     * Collects the source within this call, so it suspends until the source flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        source.collect(PickTimeGCTransformCollector(collector, picAddressId, viewModel))
    }
}
