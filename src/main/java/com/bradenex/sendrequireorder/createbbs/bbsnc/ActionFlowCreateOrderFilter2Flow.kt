/*
 * Wraps a nullable-session upstream, and each collection passes values through the second filter
 * collector: for NC orders it lets only successful sessions through, and for other orders it
 * passes every value on.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter2Flow(
    private val upstream: Flow<BbsSessionModel?>,
    private val viewModel: CreateOrderBbsViewModel
) : Flow<BbsSessionModel?> {
  override suspend fun collect(collector: FlowCollector<BbsSessionModel?>) {
    upstream.collect(ActionFlowCreateOrderFilter2Collector(collector, viewModel))
  }
}
