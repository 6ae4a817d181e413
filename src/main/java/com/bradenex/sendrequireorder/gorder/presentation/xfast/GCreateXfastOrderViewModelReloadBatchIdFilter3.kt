/*
 * Gates a Boolean flow on a force flag fixed at construction: when it is true, upstream values
 * pass unchanged, and when it is false, nothing is emitted.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every value only when forced; the value itself is ignored.
internal class GCreateXfastOrderViewModelReloadBatchIdFilter3(
        private val flow: Flow<Boolean>,
        private val isForce: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    value
                    // Returning here does not stop upstream collection, so a non-forced flow ends
                    // only when its source does.
                    if (!isForce) return
                    else collector.emit(value)
                }
            }
    )
}
