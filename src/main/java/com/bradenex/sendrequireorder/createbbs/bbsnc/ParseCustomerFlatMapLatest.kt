/*
 * Turns each incoming string into a flow, built by flowFromSuspend, that yields
 * packageRepository.parseAddress for that string, then forwards everything it yields.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ParseCustomerFlatMapLatest(private val viewModel: CreateOrderBbsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Any item that is not a String throws here.
        val data =
            flowFromSuspend { viewModel.packageRepository.parseAddress((value as String)) }
        collector.emitAll(data)
    }
}
