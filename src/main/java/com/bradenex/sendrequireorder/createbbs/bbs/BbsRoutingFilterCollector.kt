/*
 * Wraps a downstream collector and forwards only values that are BbsRouting instances, dropping
 * every other emitted value.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.FlowCollector

class BbsRoutingFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is BbsRouting) {
            collector.emit(value)
        }
    }
}
