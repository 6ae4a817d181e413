/*
 * Each collection of this flow collects the source again and filters it, so a source that emits
 * only empty lists completes without emitting.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters out empty color lists. */
class PhoneColorFilterFlow(
    private val source: Flow<List<String>>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(PhoneColorFilterCollector(collector))
    }
}
