/*
 * Flow that wraps an upstream flow so that only lists whose size matches the position list reach
 * the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReloadPickTimeGcFilterFlow<T>(
    private val upstream: Flow<T>,
    private val listPosition: List<*>,
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh filter collector is created for each collect call.
        upstream.collect(ReloadPickTimeGcFilterCollector<T>(listPosition, collector))
    }
}
