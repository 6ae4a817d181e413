/*
 * Wraps an upstream flow of pick addresses so that each collection runs it through a
 * FeeShipNormalFilter3Collector, which lets values through only when the view model judges the
 * stored pickAddress valid against the delivery entry at position.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNormalFilter3(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val pickAddress: PickAddressModel,
    private val position: Int,
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        // The address tested is the fixed pickAddress given to this class, not the emitted value,
        // which is only passed along.
        upstream.collect(
            FeeShipNormalFilter3Collector(
                collector,
                viewModel,
                pickAddress,
                position
            )
        )
    }
}
