/*
 * Wraps an upstream flow of any element type. Collecting the wrapper collects the upstream through
 * a collector that emits the fixed session model in place of each upstream value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelSaveSessionMap1(
  public val upstream: Flow<*>,
  private val sessionModel: BbsSessionModel
) : Flow<BbsSessionModel> {
  public override suspend fun collect(collector: FlowCollector<BbsSessionModel>) {
    upstream.collect( CreateOrderBbsGCViewModelSaveSessionMap1Collector(collector, sessionModel))
  }
}
