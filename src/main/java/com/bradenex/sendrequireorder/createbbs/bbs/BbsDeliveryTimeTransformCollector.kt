/*
 * Maps each address-list result to the single address with the given id, sending errors to the
 * view model rather than downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

class BbsDeliveryTimeTransformCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<Result<List<PickAddressModel>>>{
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        value.onSuccess {
            // Emits null when no address matches the id
            val deliveryItem = it.find { item -> item.pickAddressId == pickAddressId }
            collector.emit(deliveryItem)
        }
        // A failure emits nothing downstream; only its message, which may be null, reaches
        // showMessageError.
        value.onFailure {
            viewModel.showMessageError(it.message)
        }
    }
}
