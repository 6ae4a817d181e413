package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the pick address matching [pickAddressId] from a successful result
 * and shows the error message of a failed one.
 */
class GCreateXfastOrderViewModelGetPickTimeNormalInlinedTransform1Collector<T>(
    private val downstream: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String?,
    private val viewModel: GCreateXfastOrderViewModel,
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        if (value.isSuccess) {
            // Emits null when the list is empty or no id matches. getOrThrow cannot throw after
            // the isSuccess check.
            downstream.emit(value.getOrThrow().firstOrNull { it.pickAddressId == pickAddressId })
        }
        // Null on success, so the message shows only for failures, which emit nothing downstream.
        val error: Throwable? = value.exceptionOrNull()
        if (error != null) {
            viewModel.showMessageError(error.message)
        }
    }
}
