/*
 * A PENDING session starts viewModel.reselectPickTimeNc with its message and, through
 * SaveSessionMap, is re-emitted once for each value that flow yields; a session with any other
 * status passes through as a single value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SaveSessionFlatMapLatest2(
    private val viewModel: GCreateBbsOrderViewModel,
    private val activity: FragmentActivity,
) : suspend (FlowCollector<BbsSessionModel>, BbsSessionModel) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<BbsSessionModel>,
      it: BbsSessionModel) {
    collector.emitAll(if (it.status == STATUS.PENDING) {
        // If the reselection flow emits nothing, the pending session is never emitted.
        SaveSessionMap(viewModel.reselectPickTimeNc(it.message, activity), it)
    } else {
        flowOf(it)
    })
  }
}
