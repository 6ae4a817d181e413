/*
 * Finds the pick address with a given id in a loaded list and emits it downstream, or reports a
 * load failure through the view model.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class PickAddressCollector(
    private val downstream: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String,
    private val viewModel: XfastCreateOrderViewModel
): FlowCollector<Result<List<PickAddressModel>>>{
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        value.onSuccess {
            // find keeps the first match; with no match or an empty list, null is emitted.
            val pickAddress = it.find {
                it.pickAddressId == pickAddressId
            }
            downstream.emit(pickAddress)
        }
        // On failure nothing goes downstream; only the error message is shown.
        value.onFailure {
            viewModel.showMessageError(it.message)
        }
    }
}
