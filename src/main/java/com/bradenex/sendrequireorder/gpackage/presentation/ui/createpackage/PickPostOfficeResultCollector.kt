/*
 * From each successful result, picks the address whose pickAddressId equals picAddressId.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

class PickPostOfficeResultCollector(
    private val collector: FlowCollector<PickAddressModel?>,
    private val picAddressId: String?,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        if (value.isSuccess) {
            // Emits null when no entry matches.
            collector.emit(value.getOrThrow().find { it.pickAddressId == picAddressId })
        }
        // A failure emits nothing downstream and only passes its message to viewModel.showMessage.
        value.exceptionOrNull()?.let { viewModel.showMessage(it.message) }
    }
}
