/*
 * Passes a value downstream only if the view model's isTypeNC() returns true at the moment of
 * emission. Any other value is dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCFilter2<T>(private val downstream: FlowCollector<T>, private val viewModel: CreateOrderBbsGCViewModel) : FlowCollector<T>
{
	override suspend fun emit(value: T) {
		if (viewModel.isTypeNC()) {
			return downstream.emit(value)
		}
	}
}
