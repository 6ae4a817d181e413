/*
 * Filters a Boolean flow lazily: nothing runs until collect is called, and each upstream value is
 * checked against isForce and the view model's current statePatchId before being forwarded.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes true values when forced or when no batch id is set yet.
internal class GCreateXfastOrderViewModelReloadBatchIdFilter1(
        private val flow: Flow<Boolean>,
        private val isForce: Boolean,
        private val viewModel: GCreateXfastOrderViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    // statePatchId is read again for each value, so setting it between emissions
                    // blocks later values unless isForce is true.
                    if (value && (isForce || viewModel.statePatchId.value.isEmpty()))
                        collector.emit(value)
                }
            }
    )
}
