/*
 * Handles edit-text events from the delivery order. A customer phone change runs the view model's
 * colour and phone check for the event's position and text, then forwards its results. Every other
 * action emits a single null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

inline class DeliveryOrderEdtFlatMapLatest(private val viewModel: GCreateBbsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val deliverOrderEdtAction = value as DeliverOrderEdtAction
        collector.emitAll(when (deliverOrderEdtAction.action) {
            DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL -> {
                viewModel.checkColorAndTelWithPosition(deliverOrderEdtAction.position, deliverOrderEdtAction.term)
            }
            else -> flowOf(null)
        })
    }
}
