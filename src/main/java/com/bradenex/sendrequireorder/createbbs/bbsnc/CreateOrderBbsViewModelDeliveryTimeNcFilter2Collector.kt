/*
 * Passes on only non-empty package route lists. An empty list is dropped with no emission, so
 * downstream never receives an empty list.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcFilter2Collector(private val downstream: FlowCollector<List<PackagesRoute>>) : FlowCollector<List<PackagesRoute>> {
    override suspend fun emit(value: List<PackagesRoute>) {
        if (value.isEmpty() == false) {
            downstream.emit(value);
        }
    }
}
