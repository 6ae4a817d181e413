package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.FlowCollector

// Lets through only deliveries whose valid phone number is not already contained in their color
class CheckColorPhoneFilterCollector<T>(
    private val collector: FlowCollector<GOrderDeliver>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the upstream flow emits anything other than a
        // GOrderDeliver.
        val deliver = value as GOrderDeliver
        val phone = deliver.customer.customerTel ?: ""
        val color = deliver.color ?: ""
        // A null color becomes empty, so it never contains the phone and a valid number passes.
        if (phone.isValidPhoneNumber() && !color.contains(phone)) {
            collector.emit(deliver)
        }
    }
}
