/*
 * Ignores the incoming Boolean and forwards every value of the view model's feeShipNC flow to the
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun CreateOrderBbsViewModel.feeShipFlatMapLatestSecond(
    collector: FlowCollector<BbsFeeService>,
    value: Boolean
) = collector
    .emitAll(feeShipNC)
