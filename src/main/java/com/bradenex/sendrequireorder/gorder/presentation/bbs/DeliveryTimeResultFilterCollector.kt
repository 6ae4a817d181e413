package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

// Forwards results downstream only while the order is not of NC type.
class DeliveryTimeResultFilterCollector<T : Result<List<PickAddressModel>>>(
    private val collector: FlowCollector<T>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Checked on every result, so a change of order type applies from the next emission;
        // failure results are dropped too while NC.
        if (!viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
