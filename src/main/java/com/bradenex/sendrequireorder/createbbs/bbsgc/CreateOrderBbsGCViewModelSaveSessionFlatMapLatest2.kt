/*
 * Passes a saved session on to the collector. If its status is PENDING, the user is first asked,
 * with the session's message and this activity, to pick a new time. Any other status sends the
 * session on unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("FunctionName")
internal class CreateOrderBbsGCViewModelSaveSessionFlatMapLatest2(
  private val activity: FragmentActivity,
  private val viewModel: CreateOrderBbsGCViewModel
) {
  // A pending session asks for a new pick time before the session is passed on.
  public suspend operator fun invoke(
    collector: FlowCollector<BbsSessionModel>,
    sessionModel: BbsSessionModel,
  ) {
    // The prompt's own values are discarded by the map wrapper. The session is emitted once for
    // each value the prompt flow yields, and not at all if it yields none.
    val flow2: Flow<BbsSessionModel> = if (sessionModel.status == STATUS.PENDING) {
       CreateOrderBbsGCViewModelSaveSessionMap1(
         viewModel.reselectPickTimeNc(sessionModel.message,
        activity),  sessionModel)
    } else {
      flowOf(sessionModel)
    }
    collector.emitAll(flow2)
  }
}
