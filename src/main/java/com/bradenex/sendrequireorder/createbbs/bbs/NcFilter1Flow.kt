/*
 * Cold flow over BbsRouting values. Each collect re-collects upstream through a new
 * NcFilter1Collector, so the type check applies to every value of every collection.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NcFilter1Flow( private val  upstream: Flow<BbsRouting>,private  val viewModel: CreatePackageBbsViewModel):Flow<BbsRouting> {
    override suspend fun collect(collector: FlowCollector<BbsRouting>) {
        upstream.collect(NcFilter1Collector(collector, viewModel))
    }

}
