/*
 * Forwards only true values from a Boolean flow and drops every false, with no force or batch-id
 * condition.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GCreateXfastOrderViewModelReloadBatchIdFilter2(
        private val flow: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * Upstream starts only when this flow is collected, and true values pass in their original
     * order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    if (value)
                        collector.emit(value)
                }
            }
    )
}
