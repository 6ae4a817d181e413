/*
 * A flow adapter that, on each collect, collects the wrapped upstream string flow through a
 * ParseCustomerFilterCollector built around the caller's collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParseCustomerFilteredFlow(
    private val thisUnsafeTransformInlined: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        thisUnsafeTransformInlined.collect(ParseCustomerFilterCollector(collector))
    }
}
