/*
 * For one delivery, passes its customer phone as a one-element list to getPhoneColor and re-emits
 * every non-null map from the returned flow, suspending until that flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

class GCreateBbsOrderViewModelCheckColorPhoneFlatMapLatest(
    private val model: GCreateBbsOrderViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<Map<String, String?>>,
        value: GOrderDeliver
    ) {
        collector.emitAll(model.getPhoneColor(mutableListOf(value.customer.customerTel ?: "")).filterNotNull())
    }
}
