/*
 * Narrows an untyped stream to BbsRouting values, forwarding each match downstream and dropping
 * everything else.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CreateOrderBbsViewModelRoutingFilterCollector(private val collector: FlowCollector<BbsRouting>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // null and values of any other type fail the is check and are skipped.
        if (value is BbsRouting) {
            collector.emit(value)
        }
    }
}
