/*
 * Wraps a collector so that empty phone lists are dropped and every non-empty list reaches the
 * wrapped collector unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class GCreateXfastOrderViewModelPhoneColorFilterCollector(
  private val unsafeFlow: FlowCollector<List<String>>,
) : FlowCollector<List<String>> {
  override suspend fun emit(value: List<String>) {
    if (value.isNotEmpty()) {
      unsafeFlow.emit(value)
    }
  }
}
