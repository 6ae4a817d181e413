/*
 * Wraps an upstream flow of single pickup addresses so that each collection goes through a
 * BbsDeliveryTimeFilter2Collector, which forwards values only when viewModel.isTypeNC() is false
 * and pickTime is non-null.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BbsDeliveryTimeFilter2(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreateOrderBbsViewModel,
    private val pickTime: TimeSelectedModel?,
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) =
        flow.collect(BbsDeliveryTimeFilter2Collector(collector, viewModel, pickTime))
}
