/*
 * Filters empty phone lists out of an upstream flow by collecting it through the
 * empty-list-dropping collector, so every collection re-collects the upstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateXfastOrderViewModelPhoneColorFilterFlow(
  private val upstream: Flow<List<String>>,
) : Flow<List<String>> {
  override suspend fun collect(collector: FlowCollector<List<String>>) {
    upstream.collect(GCreateXfastOrderViewModelPhoneColorFilterCollector(collector))
  }
}
