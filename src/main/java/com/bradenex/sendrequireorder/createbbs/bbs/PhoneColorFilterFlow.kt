/*
 * Filters a flow of phone lists so empty lists are dropped and non-empty ones reach the collector
 * unchanged, in order.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneColorFilterFlow(private val upstream: Flow<List<String>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(PhoneColorFilterCollector(collector))
    }
}
