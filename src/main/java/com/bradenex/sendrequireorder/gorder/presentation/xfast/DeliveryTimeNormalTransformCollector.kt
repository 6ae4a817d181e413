/*
 * Turns each result of a pick address list into the address that matches one id. It forwards that
 * address downstream and reports any failure's message through the view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNormalTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String,
    private val viewModel: GCreateXfastOrderViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(result: Result<List<PickAddressModel>>) {
        if (result.isSuccess) {
            val deliveryTimeList = result.getOrThrow()
            // Emits the matching pick address, or null when none matches
            val item = deliveryTimeList.firstOrNull {
                it.pickAddressId == pickAddressId
            }
            // An empty list also leads to a null emission.
            collector.emit(item)
        }
        // This check runs apart from the success check, but a Result holds either a value or an
        // exception, so only one of the two branches acts for a given result.
        result.exceptionOrNull()?.let {
            viewModel.showMessageError(it.message)
        }
    }
}
