/*
 * Maps each routes item to its packages list, with exactly one emission per item. An empty
 * packages list is still emitted here, not skipped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcMap1Collector(private val downstream: FlowCollector<List<PackagesRoute>>) : FlowCollector<RoutesItem> {
    override suspend fun emit(value: RoutesItem) {
        val it: RoutesItem = value;
        downstream.emit(value.packages);
    }
}
