/*
 * Wraps a flow of clicked views so each collection passes every click through
 * EventClickButtonFilter1Collector, which checks the fragment's agreement flag at emit time.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventClickButtonFilter1Flow(
    private val upstream: Flow<View>,
    private val fragment: EditShopInfoDialogFragment,
) : Flow<View> {
  override suspend fun collect(collector: FlowCollector<View>) {
    upstream.collect(EventClickButtonFilter1Collector(collector, fragment))
  }
}
