/*
 * Replaces a selected pick time with the delivery-time flow computed from the stored routing, that
 * time and the delivery state.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any>.emitPickTimeNcDelivery(any: Any, viewModel: CreateOrderBbsViewModel) {
    // bbsDeliveryState.value is read once, at call time, so later state changes do not reach this
    // flow.
    emitAll(viewModel.getDeliveryTimeNC(viewModel.mBbsRouting, any as TimeSelectedModel, viewModel.bbsDeliveryState.value))
}
