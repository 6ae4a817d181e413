/*
 * Wraps an upstream flow of address-list results so that each collection runs through a new
 * BbsDeliveryTimeFilter1Collector, which passes values on only while viewModel.isTypeNC() returns
 * false.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BbsDeliveryTimeFilter1(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val viewModel: CreateOrderBbsViewModel,
) : Flow<Result<List<PickAddressModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PickAddressModel>>>) =
        flow.collect(BbsDeliveryTimeFilter1Collector(collector, viewModel))
}
