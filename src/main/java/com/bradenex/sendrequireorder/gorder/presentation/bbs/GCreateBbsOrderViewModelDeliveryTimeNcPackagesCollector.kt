/*
 * Emits the packages list of each routes item downstream, one list per item received, so an item
 * whose list is empty still yields an empty list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeNcPackagesCollector(collector: FlowCollector<List<PackagesRoute>>) : FlowCollector<RoutesItem> {
    private val collector: FlowCollector<List<PackagesRoute>> = collector

    override suspend fun emit(it: RoutesItem) {
        collector.emit(it.packages)
    }
}
