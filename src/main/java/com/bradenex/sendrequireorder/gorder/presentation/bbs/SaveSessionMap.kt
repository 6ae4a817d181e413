/*
 * Turns any upstream flow into a flow of one fixed BbsSessionModel: collecting it collects
 * upstream and, through SaveSessionMapCollector, emits that session in place of each upstream
 * value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveSessionMap(
    private val upstream: Flow<*>,
    private val it: BbsSessionModel,
) : Flow<BbsSessionModel> {
  public override suspend fun collect(collector: FlowCollector<BbsSessionModel>) {
    upstream.collect(SaveSessionMapCollector(collector, it))
  }
}
