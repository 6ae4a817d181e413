/*
 * Wraps an upstream string flow so that each collection runs it through
 * ParseCustomerStringFilterCollector before values reach downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmInline
internal value class ParseCustomerStringFilterFlow(private val upstream: Flow<String>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ParseCustomerStringFilterCollector(collector))
    }
}
