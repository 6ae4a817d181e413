/*
 * Casts the incoming value to a money action and re-emits that same action as a one-element flow,
 * so the collector receives it unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class DeliveryMoneyFlatMapLatest {
    suspend operator fun invoke(collector: FlowCollector<OrderMoneyAction>, value: Any?) {
        val action = value as OrderMoneyAction
        collector.emitAll(flowOf(action))
    }
}
