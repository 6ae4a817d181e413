/*
 * An inline extension on GCreateXfastOrderViewModel, so it can call updateListDelivery; the steps
 * are to fold the flags, patch listDeliver in place, push it to the view model, then emit one
 * model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Combines the transports of all deliveries: an option stays enabled only if every delivery allows it.
// Each delivery also gets its own matching transport attached.
suspend inline fun GCreateXfastOrderViewModel.xfastTransportFlatMapLatest(
    collector: FlowCollector<TransportModel>,
    list: List<TransportModel>,
    listDeliver: MutableList<GOrderDeliver>
) {
    // Every flag starts at true, so an empty list emits a model with all five options enabled.
    val value = TransportModel().apply {
        enableXfastNow = true
        enableXfast6h = true
        enableXfast2h = true
        enableFly = true
        enableRoad = true
    }
    // Flags only move from true to false: if two transports have enableFly true and false, the
    // result is false.
    list.forEach {
        if (!it.enableFly) {
            value.enableFly = false
        }
        if (!it.enableRoad) {
            value.enableRoad = false
        }
        if (!it.enableXfast6h) {
            value.enableXfast6h = false
        }
        if (!it.enableXfast2h) {
            value.enableXfast2h = false
        }
        if (!it.enableXfastNow) {
            value.enableXfastNow = false
        }
    }
    listDeliver.forEachIndexed { index, item ->
        val itemTransport = list.firstOrNull { it.uId == item.uId }
        // The first transport with the same uId wins, and a delivery with no match keeps its
        // current transport; assigning by index does not change the list size during the loop.
        if (itemTransport != null) listDeliver[index] =
            listDeliver[index].copy(transport = itemTransport)
    }
    // This runs after patching, so the view model receives deliveries that already carry their
    // transports.
    updateListDelivery(listDeliver)
    // The one-item flow means value is emitted exactly once.
    collector.emitAll(flowOf(value))
}
