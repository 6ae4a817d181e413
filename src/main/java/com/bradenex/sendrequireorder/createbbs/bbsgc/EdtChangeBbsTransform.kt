/*
 * Bridges a package search flow into a Boolean flow: each search result goes to an
 * EdtChangeBbsCollector, which updates the view model and forwards true to this collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.transformEdtChangeBbs(
    flow: Flow<Result<ArrayList<PackageModel>>>,
    state: BbsSessionEdtChangeState,
    model: CreateOrderBbsGCViewModel,
) {
  flow.collect(
      EdtChangeBbsCollector(
          state = state,
          viewModel = model,
          collector = this
      )
  )
}
