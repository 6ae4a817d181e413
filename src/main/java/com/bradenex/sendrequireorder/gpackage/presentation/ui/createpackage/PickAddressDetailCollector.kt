/*
 * Narrows a flow of pick-address list results to the single address whose id matches
 * pickAddressId. The match is forwarded downstream, and failures are reported through the view
 * model's message.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector

internal class PickAddressDetailCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val pickAddressId: String,
    private val model: CreatePackageViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // On success with no matching id, find yields null, and that null is still emitted.
        if (value.isSuccess) {
            val pickAddress = value.getOrNull()
                ?.find { address -> address.pickAddressId == pickAddressId }
            collector.emit(pickAddress)
        }
        // A failed result emits nothing downstream; only its exception message is shown.
        value.exceptionOrNull()?.let { model.showMessage(it.message) }
    }
}
