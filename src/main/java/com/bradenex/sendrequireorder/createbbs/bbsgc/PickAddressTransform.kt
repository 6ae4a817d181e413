package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickAddressTransform(
    private val source: Flow<Result<List<PickAddressModel>>>,
    private val pickAddressId: String?,
    private val viewModel: CreateOrderBbsGCViewModel
) {
    // Emits the pick address with the matching id (or null if none matches); failures are shown as errors
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        source.collect {
            // An empty list or no id match emits null; a null pickAddressId matches an address
            // whose id is null.
            if (it.isSuccess) collector.emit(
                it.getOrNull()!!.firstOrNull { pickAddress -> pickAddress.pickAddressId == pickAddressId }
            )
            // A failure emits nothing downstream; its message only goes to the error display.
            it.exceptionOrNull()?.apply {
                viewModel.showMessageError(message)
            }
        }
    }
}
