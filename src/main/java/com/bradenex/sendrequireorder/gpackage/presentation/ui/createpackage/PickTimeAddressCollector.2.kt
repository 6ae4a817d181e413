package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

/**
 * Narrows each list result to the pick address whose id equals picAddressId; failures surface as a
 * message.
 */
class PickTimeAddressCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: CreatePackageViewModel
) : kotlinx.coroutines.flow.FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // On success, emits the matching entry, or null when no address matches.
        value.getOrNull()?.let { collector.emit(it.find { item -> item.pickAddressId == picAddressId }) }
        // A failure emits nothing downstream and only shows its message.
        value.exceptionOrNull()?.let { viewModel.showMessage(it.message) }
    }
}
