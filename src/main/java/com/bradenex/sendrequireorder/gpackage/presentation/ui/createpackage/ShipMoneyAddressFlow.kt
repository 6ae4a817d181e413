/*
 * Collects the given flow through ShipMoneyAddressCollector, so each successful address-list
 * result yields one matching address, or null, to the receiving collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

internal suspend fun kotlinx.coroutines.flow.FlowCollector<PickAddressModel?>.collectShipMoneyAddress(
    flow: kotlinx.coroutines.flow.Flow<Result<List<PickAddressModel>>>,
    picAddressId: String,
    viewModel: CreatePackageViewModel
) {
    flow.collect(ShipMoneyAddressCollector(this, picAddressId, viewModel))
}
