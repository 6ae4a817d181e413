/*
 * A filtering flow: nothing runs upstream until collect is called, and then only pairs marked true
 * come through.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderFilter1Flow(
    private val upstream: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {
  override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
    upstream.collect(ActionFlowCreateOrderFilter1Collector(collector))
  }
}
