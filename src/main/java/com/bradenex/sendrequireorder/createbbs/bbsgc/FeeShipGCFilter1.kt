/*
 * Passes each pick address downstream only while the view model's pick-address state is not empty;
 * the emitted item itself is never inspected.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class FeeShipGCFilter1(
    private val viewModel: CreateOrderBbsGCViewModel
) {

    operator fun invoke(flow: Flow<PickAddressModel>) = flow
        .filter { pickModel ->
            viewModel.pickAddressState.value.isNotEmpty()
        }

}
