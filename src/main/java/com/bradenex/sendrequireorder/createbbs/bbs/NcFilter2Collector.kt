/*
 * Forwards a PackagesRoute list downstream only when it has at least one element. Empty lists are
 * silently dropped, so downstream never receives them.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute

import kotlinx.coroutines.flow.FlowCollector

class NcFilter2Collector( private val collector: FlowCollector<List<PackagesRoute>>):FlowCollector<List<PackagesRoute>> {
    override suspend fun emit(value: List<PackagesRoute>) {
        if (value.isNotEmpty()){
            collector.emit(value)
        }
    }
}
