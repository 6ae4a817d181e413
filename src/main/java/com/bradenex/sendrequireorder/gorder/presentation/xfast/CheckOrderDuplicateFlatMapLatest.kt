/*
 * Replaces one upstream value with every result of the view model's duplicate-order check for that
 * delivery's customer phone number. It forwards them to the collector until that inner flow
 * completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CheckOrderDuplicateFlatMapLatest(
    private val viewModel: GCreateXfastOrderViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        // Throws ClassCastException if the value is not a GOrderDeliver.
        collector.emitAll(viewModel.callCheckOrderDuplicate((it as GOrderDeliver).customer.customerTel))
    }
}
