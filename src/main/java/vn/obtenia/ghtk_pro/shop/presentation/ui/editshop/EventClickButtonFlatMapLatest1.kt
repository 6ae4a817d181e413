/*
 * Ignores value; each call gets a new updateProfileShop flow from the fragment's view model and
 * forwards all of its emissions.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun EventClickButtonFlatMapLatest1(
  collector: FlowCollector<Any?>,
  value: Any?,
  fragment: EditShopInfoDialogFragment,
) {
    val flow = fragment.viewModel.updateProfileShop()
    collector.emitAll(flow)
}
