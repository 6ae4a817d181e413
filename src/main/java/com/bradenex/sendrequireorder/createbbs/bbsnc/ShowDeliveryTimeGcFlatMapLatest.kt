/*
 * For one delivery, this picks the source of the time selection. An empty time list makes the view
 * model load times for the pick address and pick time at this position, and any other case reuses
 * the delivery's stored time model. The chosen flow's items are then forwarded to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ShowDeliveryTimeGcFlatMapLatest(
    private val viewModel: CreateOrderBbsViewModel,
    private val position: Int,
) {
    suspend fun invoke(collector: FlowCollector<TimeSelectedModel>, delivery: OrderDelivery) {
        // Only an empty (not missing) time list triggers a fresh load.
        val flow =
            if (delivery.deliveryTimeList?.isEmpty() == true) {
                // A null list takes the other branch, because null == true is false.
                viewModel.getBbsDeliveryTimeGC(
                    viewModel.getPickAddressId(),
                    viewModel.getPickTime(),
                    position,
                    false,
                )
            } else {
                // The stored model is wrapped as a single-item flow.
                flowOf(delivery.deliveryTimeModel)
            }
        // emitAll suspends until the chosen flow completes and forwards its items in order.
        collector.emitAll(flow)
    }
}
