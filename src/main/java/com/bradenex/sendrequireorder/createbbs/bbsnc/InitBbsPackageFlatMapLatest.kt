package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to the pick times of the view model's current pick address.
 */
class InitBbsPackageFlatMapLatest(private val viewModel: CreateOrderBbsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // value is ignored; the pick address id is read from viewModel on every call.
        val data = viewModel.getBbsPickTimeGC(viewModel.getPickAddressId())
        collector.emitAll(data)
    }
}
