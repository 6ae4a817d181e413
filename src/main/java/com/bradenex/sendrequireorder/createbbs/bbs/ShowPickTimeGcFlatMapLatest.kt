package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Loads the pick time when no time list is known yet, otherwise reuses the stored pick time.
 */
internal class ShowPickTimeGcFlatMapLatest(private val viewModel: CreatePackageBbsViewModel, private val
    pickAddressId: String) {
  suspend operator fun invoke(collector: FlowCollector<TimeSelectedModel?>, it: List<TimeModel>?) {
    // Null and empty lists both trigger a fresh load for pickAddressId. Otherwise only the stored
    // pick time is emitted.
    val flat = if (it.isNullOrEmpty()) {
      viewModel.getBbsPickTimeGC(picAddressId = pickAddressId)
    }
    else flowOf(viewModel.getPickTime())
    // Forwards every value of the chosen flow unchanged, then returns.
    collector.emitAll(flat)
  }
}
