/*
 * Collector that passes only package-value changes to the wrapped collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import kotlinx.coroutines.flow.FlowCollector

inline class DeliveryMoneyFilterCollector(private val collector: FlowCollector<OrderMoneyAction>) :
    FlowCollector<OrderMoneyAction> {
    override suspend fun emit(value: OrderMoneyAction) {
        // Other actions are dropped with no emission, so downstream receives nothing for them
        // rather than a null.
        if (value.action == OrderMoneyActionType.CHANGE_PACKAGE_VALUE)
            collector.emit(value)
    }
}
