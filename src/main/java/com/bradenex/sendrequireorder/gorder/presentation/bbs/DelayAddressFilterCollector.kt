/*
 * Forwards each value to the wrapped collector unless the view model's isTypeNC or isPickForShop
 * check is true when that value arrives.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class DelayAddressFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: GCreateBbsOrderViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (model.isTypeNC() || model.isPickForShop()) return
        collector.emit(value)
    }
}
