/*
 * Emits every result of the duplicate-order check for the deliver's customer phone number into the
 * given collector, returning when that check flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GCreateBbsOrderViewModel.checkOrderDuplicateFlatMapLatest(
    collector: FlowCollector<Result<OrderDuplicate>>, deliver: GOrderDeliver
) {
    collector.emitAll(callCheckOrderDuplicate(deliver.customer.customerTel))
}
