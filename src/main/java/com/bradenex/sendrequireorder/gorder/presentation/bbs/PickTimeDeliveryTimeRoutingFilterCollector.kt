/*
 * Collector that forwards a value only when it is a BbsRouting.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector

class PickTimeDeliveryTimeRoutingFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // null and values of any other type fail this check and are dropped.
        if (value is BbsRouting) {
            collector.emit(value)
        }
    }
}
