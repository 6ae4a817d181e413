/*
 * Exposes the RoutesItem-to-packages mapping as a Flow. Collecting it collects upstream through
 * NcMap1Collector, so each RoutesItem yields exactly one List<PackagesRoute> in arrival order.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class NcMap1Flow(private val upstream: Flow<RoutesItem>):Flow<List<PackagesRoute>> {
     override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
         upstream.collect(NcMap1Collector(collector))
     }
 }
