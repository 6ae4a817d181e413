/*
 * Serves as the body of a flatMapLatest step on a saved-session flow. Each incoming value is cast
 * to a session model and replaced by an inner flow, and every value of that inner flow is
 * forwarded to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CreatePackageBbsViewModelSaveSessionFlatMapLatest(
   private val viewModel: CreatePackageBbsViewModel,
   private val activity: FragmentActivity,
) {
   suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
      // The cast throws ClassCastException if the upstream emits anything other than a session
      // model.
      val model = value as BbsSessionModel
      // A pending session first reselects the pick time, then re-emits the same session
      val flow: Flow<BbsSessionModel> = if (model.status == STATUS.PENDING) {
         CreatePackageBbsViewModelSaveSessionMap(viewModel.reselectPickTimeNc(model.message, activity), model)
      } else {
         flowOf(model)
      }
      collector.emitAll(flow)
   }
}
