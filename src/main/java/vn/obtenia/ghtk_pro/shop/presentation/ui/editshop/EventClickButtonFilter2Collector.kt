/*
 * Forwards only true values downstream and drops false ones; a value that is not a Boolean fails
 * the cast and throws.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import kotlinx.coroutines.flow.FlowCollector

class EventClickButtonFilter2Collector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value as Boolean) {
      downstream.emit(value)
    }
  }
}
