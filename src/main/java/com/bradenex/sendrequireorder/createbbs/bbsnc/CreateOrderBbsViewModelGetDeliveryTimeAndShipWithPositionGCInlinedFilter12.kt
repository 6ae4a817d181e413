package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on only when the view model is not of the NC type.
 */
public class CreateOrderBbsViewModelGetDeliveryTimeAndShipWithPositionGCInlinedFilter12<T>(
	private val downstream: FlowCollector<T>,
	private val model: CreateOrderBbsViewModel) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// isTypeNC is read for every value, so a change applies from the next emission.
		if (!model.isTypeNC()) {
			downstream.emit(value as T)
		}
	}
}
