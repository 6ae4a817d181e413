/*
 * Wraps a pick-address flow so that each collection feeds every upstream item to an
 * InitBbsPackageFilterCollector, which is given the caller's collector and the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitBbsPackageFilterFlow(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: CreateOrderBbsViewModel,
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        upstream.collect(InitBbsPackageFilterCollector(collector, viewModel))
    }
}
