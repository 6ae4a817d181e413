/*
 * Wraps an upstream flow so that collecting it yields the fixed session model once for each
 * upstream value, whatever that upstream value was.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelSaveSessionMap(
   private val flow: Flow<*>,
   private val bbsSessionModel: BbsSessionModel,
) : Flow<BbsSessionModel> {
   override suspend fun collect(collector: FlowCollector<BbsSessionModel>) {
      flow.collect(CreatePackageBbsViewModelSaveSessionMapCollector<Any?>(collector, bbsSessionModel))
   }
}
