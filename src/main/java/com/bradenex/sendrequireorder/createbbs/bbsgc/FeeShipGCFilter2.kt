/*
 * Drops pick-address emissions unless isValidFeeShipGC accepts the constructor's pickAddress with
 * the delivery state read at that moment; the emitted value only passes through unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class FeeShipGCFilter2(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val pickAddress: PickAddressModel
) {

    operator fun invoke(flow: Flow<PickAddressModel>) = flow
        .filter { pickModel ->
            viewModel.isValidFeeShipGC(pickAddress, viewModel.bbsDeliveryState.value)
        }

}
