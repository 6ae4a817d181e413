package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Filter step of the routing flow: forwards the upstream service states through the matching filter collector.
 */
public class CreateOrderBbsViewModelGetBbsRoutingInlinedFilter1(
	private val upstream: Flow<StateFlow<out BbsService>>,
	private val model: CreateOrderBbsViewModel) : Flow<StateFlow<out BbsService>> {
	/**
	 * Each call to collect subscribes to upstream again, wrapping this collector in a fresh
	 * CreateOrderBbsViewModelGetBbsRoutingInlinedFilter12 bound to model.
	 */
	override suspend fun collect(collector: FlowCollector<StateFlow<out BbsService>>) {
		upstream.collect(
			CreateOrderBbsViewModelGetBbsRoutingInlinedFilter12(
				collector,
				model))
	}
}
