/*
 * Wraps a flow so that each collection passes its values through ChangeRoutingFilterCollector2
 * before they reach the downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter flow để kiểm tra điều kiện
 */
class ChangeRoutingFilterFlow2(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ChangeRoutingFilterCollector2(collector))
    }
}
