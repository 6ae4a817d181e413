/*
 * Collects pick-address list Results through PickAddressCollector, so the caller's collector gets
 * the address matching pickAddressId, or null, while failures appear as view model errors.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun transformDeliveryTime(
    flow: Flow<Result<List<PickAddressModel>>>,
    collector: FlowCollector<PickAddressModel?>,
    pickAddressId: String,
    viewModel: XfastCreateOrderViewModel
){
    flow.collect(
        PickAddressCollector(
            downstream = collector,
            pickAddressId = pickAddressId,
            viewModel = viewModel
        )
    )
}
