/*
 * A string flow that, on each collect, feeds the upstream flow into a ParseCustomerFilterCollector
 * wrapped around the downstream collector.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerFilter(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        ParseCustomerFilterCollector(collector)
    )
}
