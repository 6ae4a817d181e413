/*
 * Holds the collector and session model for the session map flow, so the number of emissions
 * downstream matches the number of upstream values.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelSaveSessionMapCollector<T>(
   private val collector: FlowCollector<BbsSessionModel>,
   private val bbsSessionModel: BbsSessionModel,
) : FlowCollector<T> {
   // Every upstream value is replaced by the session model
   override suspend fun emit(value: T) {
      collector.emit(bbsSessionModel)
   }
}
