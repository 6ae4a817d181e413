package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * On each upstream value, emits the current pickup and delivery states as a pair.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedFlatMapLatest1(
	private val model: CreateOrderBbsViewModel) {
	/**
	 * The trigger value is ignored. Each trigger emits one snapshot of both states' current
	 * values.
	 */
	public suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
		collector.emitAll(
			flowOf(Pair(model.bbsPickupState.value, model.bbsDeliveryState.value))
		)
	}
}
