/*
 * Wraps an upstream flow of pick addresses so that each collection sends every upstream value
 * through a new InitBbsPackageFilterCollector, built with the view model, before it reaches the
 * downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitBbsPackageFilterFlow(
    private val upstream: Flow<PickAddressModel>,
    private val viewModel: CreatePackageBbsViewModel,
) : Flow<PickAddressModel> {
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        upstream.collect(InitBbsPackageFilterCollector(collector, viewModel))
    }
}
