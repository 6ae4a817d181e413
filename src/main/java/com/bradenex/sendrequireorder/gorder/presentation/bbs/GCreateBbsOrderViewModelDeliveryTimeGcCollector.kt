package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits the pick address with the wanted id (or null if none matches) and reports a failed result as an error message.
class GCreateBbsOrderViewModelDeliveryTimeGcCollector(collector: FlowCollector<PickAddressModel?>,
                pickAddressId: String?,
                private val viewModel: GCreateBbsOrderViewModel) : FlowCollector<Result<List<PickAddressModel>>> {
    private val collector: FlowCollector<PickAddressModel?> = collector
    private val pickAddressId: String? = pickAddressId

    override suspend fun emit(it: Result<List<PickAddressModel>>) {
        if(it.isSuccess){
            // Only the first address with a matching id is used. If nothing matches, or the list
            // is empty, null is still emitted downstream.
            it.getOrThrow().find {
                return@find it.pickAddressId == pickAddressId
            }.also { pickAddress ->
                collector.emit(pickAddress)
            }
        }

        // A failure emits nothing downstream. It only shows the error message, which may be null.
        it.exceptionOrNull()?.also {
            viewModel.showMessageError(it.message)
        }

    }
}
