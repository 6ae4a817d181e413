/*
 * Feeds a flow of address-list results into PickTimeAddressCollector, wrapping the receiving
 * collector together with the id to match and the view model.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

internal suspend fun kotlinx.coroutines.flow.FlowCollector<PickAddressModel?>.collectPickTimeAddress(
    flow: kotlinx.coroutines.flow.Flow<Result<List<PickAddressModel>>>,
    picAddressId: String,
    viewModel: CreatePackageViewModel
) {
    flow.collect(PickTimeAddressCollector(this, picAddressId, viewModel))
}
