/*
 * Chooses the source of pick times. A null or empty upstream list triggers a fetch by pick
 * address, and any other list emits the view model's local pick time once.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Any>.emitPickTimeGc(any: Any?, viewModel: CreateOrderBbsViewModel, pickAddressId: String) {
    // A non-null value that is not a List throws ClassCastException.
    val flow = if ((any as List<*>?).isNullOrEmpty()) {
        viewModel.getBbsPickTimeGC(pickAddressId)
    } else {
        flowOf((viewModel as IBbsLocal).getPickTime())
    }
    emitAll(flow)
}
