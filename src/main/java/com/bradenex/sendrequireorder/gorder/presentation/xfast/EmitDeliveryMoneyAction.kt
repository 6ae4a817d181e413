/*
 * Re-emits an untyped value as an OrderMoneyAction on the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Passes the delivery money action on unchanged.
internal suspend fun FlowCollector<OrderMoneyAction>.emitDeliveryMoneyAction(value: Any?) {
    // A null or differently typed value throws ClassCastException before anything is emitted.
    emitAll(flowOf(value as OrderMoneyAction))
}
