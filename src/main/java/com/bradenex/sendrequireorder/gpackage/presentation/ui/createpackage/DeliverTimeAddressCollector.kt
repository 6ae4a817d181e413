/*
 * Turns a flow of address-list results into a flow of a single optional address, selected by
 * picAddressId.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class DeliverTimeAddressCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // Emits null when no address matches the id
        value.onSuccess { collector.emit(it.firstOrNull { item -> item.pickAddressId == picAddressId }) }
        // On failure nothing is emitted downstream, so collectors see no value for that element.
        // The view model shows the message, which may be null.
        value.onFailure { viewModel.showMessage(it.message) }
    }
}
