/*
 * Collects a flow of address-list results through DelayAddressCollector, so the receiving
 * collector gets one matching address, or null, per successful result.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

internal suspend fun kotlinx.coroutines.flow.FlowCollector<PickAddressModel?>.collectDelayAddress(
    flow: kotlinx.coroutines.flow.Flow<Result<List<PickAddressModel>>>,
    picAddressId: String,
    viewModel: CreatePackageViewModel
) {
    flow.collect(DelayAddressCollector(this, picAddressId, viewModel))
}
