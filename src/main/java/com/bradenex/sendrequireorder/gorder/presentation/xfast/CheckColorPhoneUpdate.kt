/*
 * Applies a phone-to-color map to one delivery in a list, then hands the whole list to the view
 * model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

internal class CheckColorPhoneUpdate(
    private val list: MutableList<GOrderDeliver>,
    private val position: Int,
    private val model: GCreateXfastOrderViewModel,
) {
    suspend operator fun invoke(map: Map<String, String>) {
        val deliver = list[position]
        if (map.containsKey(deliver.customer.customerTel)) {
            // The copy is taken from the view model's current delivery at the same index rather
            // than from list[position], so the two lists must stay index-aligned; only color
            // changes.
            list[position] = model.deliveryState.value[position].copy(
                color = map[deliver.customer.customerTel],
            )
        }
        model.updateListDelivery(list)
    }
}
