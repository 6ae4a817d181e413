/*
 * Ignores value; each call gets a new deleteAccount flow from the fragment's view model and
 * forwards all of its emissions.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun EventClickButtonFlatMapLatest2(
  collector: FlowCollector<Any?>,
  value: Any?,
  fragment: EditShopInfoDialogFragment,
) {
    val flow = fragment.viewModel.deleteAccount()
    collector.emitAll(flow)
}
