/*
 * Picks the fee-ship flow for a policy update: under NC type it signals the NC fee-ship state and
 * emits one true, otherwise it emits everything from the GC fee-ship request.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun CreateOrderBbsViewModel.feeShipFlatMapLatestFirst(
    collector: FlowCollector<Any?>,
    model: PolicyModel
) = collector.emitAll(
    if (isTypeNC()) {
        // tryEmit does not suspend.
        _isChangeFeeShipStateNC.tryEmit(true)
        flowOf(true)
    } else {
        // Every delivery index is requested; three deliveries give positions [0, 1, 2]. The cast
        // throws if the state value is not a list.
        getFeeShipWithPositionGC((bbsDeliveryState.value as List<OrderDelivery>).indices.toList(), getPickAddress())
    }
)
