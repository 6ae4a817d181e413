/*
 * Turns a selected time and per-position flags into Xfast pick time results for the view model's
 * pick address.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

class GCreateXfastOrderViewModelPickTimeFlatMap(
  private val viewModel: GCreateXfastOrderViewModel,
  private val isCheckDelay: Boolean,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Result<PickTimeModel<TimeModel>?>?>,
    pair: Pair<TimeSelectedModel, MutableList<Boolean>>,
  ) {
    // Only delivery lists with one entry per flag pass, so 3 flags need 3 entries. flatMapLatest
    // cancels an unfinished pick time request when a newer list arrives.
    collector.emitAll(
      viewModel.getDeliveryTimeWithPositionNormal(pair.second, viewModel.getPickAddressId(), pair.first)
        .filter { listPositionNormal ->
          listPositionNormal.size == pair.second.size
        }
        .flatMapLatest { listPositionNormal ->
          viewModel.getXfastPickTime(listPositionNormal, isCheckDelay)
        }
    )
  }
}
