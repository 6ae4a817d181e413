/*
 * Writes a mapped color into the delivery at one position, then always passes the list to
 * updateListDelivery.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

internal class GCreateBbsOrderViewModelCheckColorPhoneUpdate(
    private val list: MutableList<GOrderDeliver>,
    private val position: Int,
    private val model: GCreateBbsOrderViewModel
) {
    suspend fun invoke(value: Map<String, String?>) {
        val deliver = list[position]
        if (value.containsKey(deliver.customer.customerTel)) {
            // The copy is taken from deliveryState, not from list, so position must be valid in
            // both.
            list[position] = model.deliveryState.value[position].copy(
                color = value[deliver.customer.customerTel]
            )
        }
        model.updateListDelivery(list)
    }
}
