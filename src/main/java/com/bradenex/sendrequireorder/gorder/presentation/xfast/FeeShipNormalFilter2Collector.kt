/*
 * Forwards each upstream value downstream unchanged only when the view model's current delivery
 * list is long enough to hold an entry at position; other values are dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipNormalFilter2Collector(
    private val downstream: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position: Int
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // Size is read at every emit, not captured once; e.g. with position 2 a value passes only
        // when the list holds three or more entries.
        if (viewModel.deliveryState.value.size > position) {
            downstream.emit(value)
        }
    }
}
