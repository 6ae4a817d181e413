/*
 * Wraps a Boolean flow so collecting it runs the upstream through
 * EventClickButtonFilter2Collector, and collectors receive only the true values.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventClickButtonFilter2Flow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(EventClickButtonFilter2Collector(collector))
  }
}
