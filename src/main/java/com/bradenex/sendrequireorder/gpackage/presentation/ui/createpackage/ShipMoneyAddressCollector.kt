/*
 * From each successful list result, picks the pick address with the given id and emits it to the
 * wrapped collector; a failed result goes to the view model.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

class ShipMoneyAddressCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<PickAddressModel?>,
    private val picAddressId: String,
    private val viewModel: CreatePackageViewModel
) : kotlinx.coroutines.flow.FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        value.getOrNull()?.let { collector.emit(it.find { item -> item.pickAddressId == picAddressId }) }
        // Runs only for failed results; the message passed on may be null.
        value.exceptionOrNull()?.let { viewModel.showMessage(it.message) }
    }
}
