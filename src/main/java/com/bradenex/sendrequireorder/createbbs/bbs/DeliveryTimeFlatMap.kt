/*
 * Turns a selected time value into the view model's delivery-time flow and re-emits all of that
 * flow's items into the receiving collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeliveryTimeFlatMap(private val viewModel: CreatePackageBbsViewModel) {
    suspend fun FlowCollector<Any>.invoke(value: Any) {
        // Throws ClassCastException when the upstream value is not a TimeSelectedModel.
        val timeSelect = value as TimeSelectedModel

        // The routing and delivery state are read once per upstream value, so later state changes
        // do not affect this call.
        val returnCurrentTimeFlow = viewModel.getDeliveryTimeNC(
            viewModel.mBbsRouting,
            timeSelect,
            viewModel.bbsDeliveryState.value
        )
        emitAll(
            returnCurrentTimeFlow
        )
    }
}
