/*
 * Wraps a Boolean flow so collectors receive only its true values, dropping every false one.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterTrueFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilterTrueCollector(collector))
    }
}
