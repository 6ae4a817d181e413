package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import kotlinx.coroutines.flow.FlowCollector

class EventClickButtonFilter1Collector<T>(
    private val downstream: FlowCollector<T>,
    private val fragment: EditShopInfoDialogFragment,
) : FlowCollector<T> {
  /**
   * The status is read per click, so clicks made before agreeing are dropped, not replayed.
   */
  override suspend fun emit(value: T) {
    // Only lets the click through once the terms have been agreed to
    if (fragment.viewModel.agreementTncStatus) {
      downstream.emit(value)
    }
  }
}
