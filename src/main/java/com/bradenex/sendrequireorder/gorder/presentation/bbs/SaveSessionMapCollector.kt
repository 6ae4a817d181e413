package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.FlowCollector

internal class SaveSessionMapCollector(
    private val collector: FlowCollector<BbsSessionModel>,
    private val it: BbsSessionModel,
) : FlowCollector<Any?> {
  // Every upstream value is replaced by the captured session.
  public override suspend fun emit(value: Any?) {
    // The value is unused. Emission count always matches the upstream count.
    collector.emit(it)
  }
}
