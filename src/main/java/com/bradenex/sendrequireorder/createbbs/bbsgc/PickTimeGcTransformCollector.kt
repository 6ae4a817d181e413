/*
 * Handles each address-list result. On success it forwards the address whose id equals the stored
 * pickAddressId; on failure it reports the error message through the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class PickTimeGcTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String?,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: kotlin.Result<List<PickAddressModel>>) {
        // Emits the address matching the id (or null), shows the error on failure
        value.onSuccess {
            // find takes the first match, so with duplicate ids only the first is used; an empty
            // list or no match emits null.
            collector.emit(it.find { it.pickAddressId == pickAddressId })
        }
        value.onFailure {
            // Nothing is emitted on failure, so the downstream collector gets no value for that
            // result.
            viewModel.showMessageError(it.message)
        }
    }
}
