/*
 * Matches the deliver-time collector: each successful address list yields the first address whose
 * pickAddressId equals picAddressId.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class PickTimeAddressCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // Emits null when no address matches the id
        value.onSuccess { collector.emit(it.firstOrNull { item -> item.pickAddressId == picAddressId }) }
        // On failure nothing is emitted downstream, and the message passed to the view model may
        // be null.
        value.onFailure { viewModel.showMessage(it.message) }
    }
}
