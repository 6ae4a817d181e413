package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter2Collector(
    private val collector: FlowCollector<BbsSessionModel?>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<BbsSessionModel?> {
  /**
   * isTypeNC is read on every emission, so a change of order type in the view model affects later
   * values.
   */
  override suspend fun emit(value: BbsSessionModel?) {
    // For NC orders only a successful session passes; otherwise every value passes, null included
    if (!(viewModel.isTypeNC() && value?.status != STATUS.SUCCESS)) {
      collector.emit(value)
    }
  }
}
