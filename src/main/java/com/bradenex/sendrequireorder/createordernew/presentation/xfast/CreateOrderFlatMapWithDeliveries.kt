/*
 * Acts as a flatMap step that replaces each upstream value with the view model's order creation
 * flow for a fixed delivery list and pickup, forwarding every value that flow emits.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CreateOrderFlatMapWithDeliveries(
    private val viewModel: XfastCreateOrderViewModel,
    private val listDelivery: List<XfastDelivery>,
    private val xfastPickup: XfastPickup
) {

    // The upstream value is ignored; the captured deliveries and pickup are used.
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        // emitAll collects the created flow to completion, so this returns only after its last
        // value.
        collector.emitAll(viewModel.createOrderWithList(listDelivery, xfastPickup))
    }
}
