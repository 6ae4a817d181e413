/*
 * Collector that ignores what it receives. Downstream therefore gets exactly as many emissions as
 * the upstream produces, each one the same session model object.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelSaveSessionMap1Collector(
  public val downstream: FlowCollector<BbsSessionModel>,
  private val sessionModel: BbsSessionModel
) : FlowCollector<Any?> {
  // Every upstream value is replaced by the saved session.
  public override suspend fun emit(`value`: Any?) {
    downstream.emit(sessionModel)
  }
}
