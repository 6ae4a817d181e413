/*
 * Converts a delivery-order edit action into emissions on the caller's collector: either a
 * colour-and-phone check for the edited position, or a single null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Only a customer phone change triggers a check; every other edit emits null.
internal suspend fun FlowCollector<Any?>.emitDeliverOrderEdt(
    viewModel: GCreateXfastOrderViewModel,
    value: Any?
) {
    // A null value, or one that is not a DeliverOrderEdtAction, throws ClassCastException here.
    val action = value as DeliverOrderEdtAction
    val flow = when (action.action) {
        // A null term is checked as an empty string.
        DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL ->
            viewModel.checkColorAndTelWithPosition(action.position, action.term.orEmpty())
        else -> flowOf(null)
    }
    emitAll(flow)
}
