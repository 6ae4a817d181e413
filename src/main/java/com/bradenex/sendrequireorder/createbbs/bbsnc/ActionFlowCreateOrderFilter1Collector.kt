/*
 * Forwards a pair to the wrapped collector only when its first value is true; pairs with false are
 * dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter1Collector(
    private val collector: FlowCollector<Pair<Boolean, String>>
) : FlowCollector<Pair<Boolean, String>> {
  override suspend fun emit(value: Pair<Boolean, String>) {
    value.takeIf { it.first }?.let { collector.emit(value) }
  }
}
