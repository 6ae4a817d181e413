/*
 * Maps each RoutesItem to its packages list and emits that list, one output per input, with no
 * filtering, so an empty packages list is still emitted.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.FlowCollector

class NcMap1Collector(private val collector: FlowCollector<List<PackagesRoute>> ):FlowCollector<RoutesItem> {
    override suspend fun emit(value: RoutesItem) {
        val packageRouter = value.packages

        collector.emit(packageRouter)
    }
}
