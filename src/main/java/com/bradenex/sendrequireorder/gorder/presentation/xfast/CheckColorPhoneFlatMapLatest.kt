/*
 * Turns one upstream delivery into all items of the view model's getPhoneColor flow for that
 * delivery's customer phone, emitted into the given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CheckColorPhoneFlatMapLatest(
    private val model: GCreateXfastOrderViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any) {
        val deliver = value as GOrderDeliver
        // A null phone is queried as an empty string, and emitAll suspends until the returned flow
        // completes.
        collector.emitAll(
            model.getPhoneColor(
                mutableListOf(
                    deliver.customer.customerTel ?: "",
                )
            )
        )
    }
}
