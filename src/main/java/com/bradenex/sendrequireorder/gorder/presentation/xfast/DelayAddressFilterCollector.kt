/*
 * Wraps a collector and passes each value on only while both view-model checks return false.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

class DelayAddressFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: GCreateXfastOrderViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The view model is asked again on every emission, so a mode change takes effect from the
        // next value.
        if (model.isTypeXfastConnectPoint().not()
            && model.isPickForShop().not()
        ) {
            collector.emit(value)
        }
    }
}
