/*
 * For each list of strings, sends a getPhoneColorAppShop request through the view model's
 * repository, using that list as customer_tels with a limit of 10. Every value the request flow
 * produces is forwarded to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetPhoneColorFlatMapLatest(private val viewModel: CreateOrderBbsGCViewModel) {
	suspend fun invoke(collector: FlowCollector<Any?>, it: List<String>) {
		collector.emitAll(viewModel.repository.getPhoneColorAppShop(RequestParam().apply {
			addParam("customer_tels", it)
			addParam("limit", 10)
		}))
	}
}
