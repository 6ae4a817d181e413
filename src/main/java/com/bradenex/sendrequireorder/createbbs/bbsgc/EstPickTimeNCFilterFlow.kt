/*
 * Wraps a time-list flow and, on each collect, re-collects the source through
 * EstPickTimeNCFilterCollector, so empty lists never reach the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EstPickTimeNCFilterFlow(
    private val source: Flow<List<TimeModel>>
): Flow<List<TimeModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeModel>>) {
        return source.collect(EstPickTimeNCFilterCollector(collector))
    }
}
