/*
 * Gates a PickAddressModel flow on the view model's type. Collecting it runs the source through
 * InitBbsPackageFilterCollector, so values reach the collector only when isTypeNC() is false at
 * that moment.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitBbsPackageFilterFlow(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: CreateOrderBbsGCViewModel
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        flow.collect(InitBbsPackageFilterCollector(collector, viewModel))
    }
}
