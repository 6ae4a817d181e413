/*
 * Receives Result values and emits the contained item downstream for each success, dropping every
 * failure without rethrowing or reporting its exception.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

import kotlinx.coroutines.flow.FlowCollector

class FeeShipNormalTransformCollector(
    private val downstream: FlowCollector<FeeShipItemModel>
) : FlowCollector<Result<FeeShipItemModel>> {
    override suspend fun emit(value: Result<FeeShipItemModel>) {
        if (value.isSuccess) {
            // onSuccess hands the unwrapped item to the lambda, which emits it while still inside
            // this emit call.
            value.onSuccess { item ->
                downstream.emit(item)
            }
        }
    }
}
