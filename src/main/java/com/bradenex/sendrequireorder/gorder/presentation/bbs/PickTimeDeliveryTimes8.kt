/*
 * Gets the delivery-time flow for one delivery position by passing the view model's current pick
 * address id and pick time, read when invoke runs, to getDeliveryTimeGC.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow

@Suppress("LocalVariableName")
class PickTimeDeliveryTimes8(
    private val viewModel: GCreateBbsOrderViewModel
) {

    suspend operator fun invoke(index: Int): Flow<TimeSelectedModel?> {
        return viewModel.getDeliveryTimeGC(
            pickAddressId = viewModel.getPickAddressId(),
            pickTime = viewModel.getPickTime(),
            position = index
        )
    }
}
