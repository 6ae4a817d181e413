/*
 * Wraps a pick-address flow, passing each value downstream only when the order is not NC type and
 * a pick time exists.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimePickFilterFlow(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel,
    private val pickTime: TimeSelectedModel?
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        // pickTime is fixed when the flow is built, so a null one drops every value; NC type is
        // rechecked per value.
        upstream.collect(DeliveryTimePickFilterCollector(collector, viewModel, pickTime))
    }

}
