/*
 * Emits pick times from one of two sources, depending on whether the list passed in has any
 * elements.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend inline fun FlowCollector<TimeSelectedModel>.emitPickTimeFlow(
    viewModel: GCreateXfastOrderViewModel,
    pickAddressId: String,
    list: List<*>?
) {
    // A null or empty list, e.g. emptyList(), uses the flow from getPickTimeNormal; any other list
    // emits only the single value getPickTime() returns at this call.
    emitAll(
        if(list.isNullOrEmpty()){
            viewModel.getPickTimeNormal(pickAddressId)
        } else{
            flowOf(viewModel.getPickTime())
        }
    )
}
