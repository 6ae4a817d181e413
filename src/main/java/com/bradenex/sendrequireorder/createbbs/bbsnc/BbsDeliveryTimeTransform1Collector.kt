/*
 * Reduces each address-list result to one matching address, or reports the failure to the view
 * model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

internal class BbsDeliveryTimeTransform1Collector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String?,
    private val viewModel: CreateOrderBbsViewModel,
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        if (value.isSuccess) {
            // Emits null when the list is empty or no address id equals pickAddressId.
            value.getOrThrow()
                .firstOrNull {
                    it.pickAddressId == pickAddressId
                }
                .let {
                    collector.emit(it)
                }
        }

        // A failure emits nothing downstream, and its message, which may be null, goes to
        // showMessageError.
        value.exceptionOrNull()?.let {
            viewModel.showMessageError(it.message)
        }
    }
}
