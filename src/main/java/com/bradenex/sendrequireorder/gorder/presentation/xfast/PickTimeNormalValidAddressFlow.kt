/*
 * Wraps an upstream flow so that collecting it sends every value through
 * PickTimeNormalValidAddressCollector before it reaches the downstream collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeNormalValidAddressFlow<T>(private val flow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(PickTimeNormalValidAddressCollector(collector))
    }
}
