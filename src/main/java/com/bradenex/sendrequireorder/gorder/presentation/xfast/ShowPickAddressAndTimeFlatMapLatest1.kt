package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend inline fun FlowCollector<Any?>.emitPickTimeFlow(
    viewModel: GCreateXfastOrderViewModel,
    pickAddressId: String,
    list: List<Int>?
) {
    // A null or empty list loads the normal pick times for the address. Otherwise the current pick
    // time is emitted once.
    emitAll(
        if(list.isNullOrEmpty()){
            viewModel.getPickTimeNormal(pickAddressId)
        } else{
            flowOf(viewModel.getPickTime())
        }
    )
}
