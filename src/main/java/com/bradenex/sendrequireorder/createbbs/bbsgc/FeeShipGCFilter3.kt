/*
 * Lets pick-address emissions through only while the delivery list has an entry at position, e.g.
 * position 2 needs size 3 or more.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class FeeShipGCFilter3(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int
) {

    operator fun invoke(flow: Flow<PickAddressModel>) = flow
        .filter { pickModel ->
            viewModel.bbsDeliveryState.value.size > position
        }

}
