/*
 * Acts as a suspend callback that ignores the time list it receives and emits only the
 * BbsActionSession held in the first slot of the stored pair.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcFirst(
    private val result: Pair<BbsActionSession, BbsRouting>,
) : suspend (FlowCollector<BbsActionSession>, List<TimeSelectedModel?>?) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<BbsActionSession>,
      it: List<TimeSelectedModel?>?) {
    // The BbsRouting in result.second is never emitted here.
    collector.emit(result.first)
  }
}
