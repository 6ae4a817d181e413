/*
 * Maps a flow of RoutesItem to a flow of their package lists; each collect subscribes upstream
 * with DeliveryTimeNcPackagesMapCollector, which emits each item's packages.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcPackagesMapFlow(private val flow: Flow<RoutesItem>) :
    Flow<List<PackagesRoute>> {
    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) =
        flow.collect(DeliveryTimeNcPackagesMapCollector<RoutesItem>(collector));
}
