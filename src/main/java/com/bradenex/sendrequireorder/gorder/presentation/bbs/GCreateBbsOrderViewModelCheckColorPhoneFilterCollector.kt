package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelCheckColorPhoneFilterCollector(
    private val collector: FlowCollector<GOrderDeliver>,
) : FlowCollector<GOrderDeliver> {
    // Passes on only deliveries with a valid phone that is not yet part of their color.
    override suspend fun emit(value: GOrderDeliver) {
        // A null phone or color is treated as an empty string before checking.
        val phone = value.customer.customerTel ?: ""
        val color = value.color ?: ""
        // A delivery whose color text already contains its phone is dropped, as is one whose phone
        // fails validation.
        if (phone.isValidPhoneNumber() && !color.contains(phone)) {
            collector.emit(value)
        }
    }
}
