/*
 * Wraps a flow of pick addresses so that each collection routes the source's values through
 * DeliveryTimeNormalFilterCollector. That collector receives the downstream collector together
 * with the view model, position and pick time.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNormalFilterFlow(
    private val sourceFlow: Flow<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position: Int,
    private val pickTime: TimeSelectedModel
) : Flow<PickAddressModel> {
    /**
     * Each collection of this flow builds a new filter collector and collects sourceFlow anew.
     */
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        sourceFlow.collect(
            DeliveryTimeNormalFilterCollector(
                collector,
                viewModel,
                position,
                pickTime
            )
        )
    }
}
