/*
 * Filters an upstream flow of order-money actions down to package-value changes, passing matching
 * actions through unchanged and in order.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeDeliveryMoneyFilter(
    private val upstream: Flow<OrderMoneyAction>
) : Flow<OrderMoneyAction> {

    override suspend fun collect(collector: FlowCollector<OrderMoneyAction>) {
        upstream.collect {
            // Every other action type is dropped, and collection ends when the upstream flow ends.
            if (it.action == OrderMoneyActionType.CHANGE_PACKAGE_VALUE) {
                collector.emit(it)
            }
        }
    }
}
