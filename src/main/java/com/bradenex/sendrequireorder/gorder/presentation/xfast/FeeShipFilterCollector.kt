/*
 * Passes each PickAddressModel downstream only while viewModel.isTypeXfastConnectPoint() returns
 * false; the check runs once per value, so it follows the view model's state at each emission.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilterCollector<T>(private val unsafeFlow: FlowCollector<T>, private val viewModel: GCreateXfastOrderViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val model = value as PickAddressModel
        if (!viewModel.isTypeXfastConnectPoint()) {
            unsafeFlow.emit(value)
        }
    }
}
