/*
 * Filters pick address emissions, passing one downstream only when a pick time is set and the
 * delivery at position passes isValidAddressDeliverTime; otherwise the value is dropped without
 * notice.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddressDeliverTime
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNormalFilterCollector(
    private val collector: FlowCollector<PickAddressModel>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val position: Int,
    private val pickTime: TimeSelectedModel?
) : FlowCollector<PickAddressModel> {
    override suspend fun emit(value: PickAddressModel) {
        // The delivery is read on every emission, so the current list is used. An index outside
        // the list throws before the pick time is checked.
        val deliveryAddress = viewModel.deliveryState.value[position]
        if (pickTime != null) {
            if (deliveryAddress.isValidAddressDeliverTime()) {
                // The upstream address is forwarded unchanged.
                collector.emit(value)
            }
        }
    }

}
