/*
 * Forwards each session result, null included, unless viewModel.isTypeNC() is true and the status
 * is not SUCCESS.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ActionFlowCreateOrderFilter2Collector(
    private val downstream: FlowCollector<BbsSessionModel?>,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any non-null value that is not a BbsSessionModel throws ClassCastException here.
        val result = value as BbsSessionModel?
        if (!(viewModel.isTypeNC() && result?.status != STATUS.SUCCESS)) {
            // With isTypeNC() true, SUCCESS passes, but a null result is dropped because its
            // status is not SUCCESS.
            downstream.emit(result)
        }
    }
}
