/*
 * For an entered number string, wraps the suspend call viewModel.validateNumber with
 * flowFromSuspend. It then uses emitAll to forward every RequestPageState that flow produces to
 * the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.shopbase.utils.flowFromSuspend

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ParseCustomerFlatMapLatest(private val viewModel: CreateOrderBbsGCViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RequestPageState<CustomerModel>>, value: String) {
        collector.emitAll(flowFromSuspend {
            viewModel.validateNumber(value)
        })
    }
}
