/*
 * Emits the position and customer of the first deliver whose full address is invalid, or null when
 * every address is valid.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GCreateBbsOrderViewModel.checkPointError(
    collector: FlowCollector<Pair<Int, CustomerModel>?>, list: List<GOrderDeliver>
) {
    val index = list.indexOfFirst { !it.customer.isValidFullAddress() }
    // An empty list also emits null.
    if (index != -1) {
        collector.emit(Pair(index, list[index].customer))
    } else {
        collector.emit(null)
    }
}
