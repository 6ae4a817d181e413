/*
 * Wraps a money-action flow so that, on each collection, every upstream action passes through
 * DeliveryMoneyFilterCollector before it reaches the downstream collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

inline class DeliveryMoneyFilter constructor(private val source: Flow<OrderMoneyAction>) :
    Flow<OrderMoneyAction> {
    override suspend fun collect(collector: FlowCollector<OrderMoneyAction>) {
        source.collect(DeliveryMoneyFilterCollector(collector))
    }
}
