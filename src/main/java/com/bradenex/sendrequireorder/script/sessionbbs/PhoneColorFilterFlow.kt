/*
 * Filters a flow of phone-number lists: each collect runs the source through
 * PhoneColorFilterCollector, so empty lists never reach the collector.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilterFlow(private val source: Flow<List<String>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(PhoneColorFilterCollector(collector))
    }
}
