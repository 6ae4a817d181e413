/*
 * Forwards every value of the delivery-time flow to the collector; emitAll suspends until that
 * flow completes, so this function returns only afterward.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// flatMapLatest step of CreateOrderBbsGCViewModel.updateStateGC: re-emits the delivery times for the
// selected pick time.
internal suspend fun FlowCollector<List<Boolean>>.emitDeliveryTimeWithPosition(
        viewModel: CreateOrderBbsGCViewModel,
        listPosition: List<Int>,
        position: Int,
        model: TimeSelectedModel
) {
    // listPosition picks the entries to search, while position only resolves the pick address id.
    val flowResult = viewModel.getDeliveryTimeWithPositionGC(listPosition,
            viewModel.getPickAddressId(position),
            model)
    emitAll(flowResult)
}
