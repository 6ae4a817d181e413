/*
 * Filters nullable sessions by order type and forwards downstream only the values that pass.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector

/**
 * Với đơn NC, chỉ chuyển tiếp phiên có trạng thái SUCCESS.
 */
class ActionFlowCreateOrderFilter2Collector(private val collector: FlowCollector<BbsSessionModel?>, private val viewModel: GCreateBbsOrderViewModel) : FlowCollector<BbsSessionModel?> {
    override suspend fun emit(it: BbsSessionModel?) {
        // Non-NC orders forward every value, nulls included. For NC orders a null session has a
        // null status, which never equals SUCCESS, so it is dropped.
        if (!viewModel.isTypeNC() || it?.status == STATUS.SUCCESS) {
            collector.emit(it)
        }
    }
}
