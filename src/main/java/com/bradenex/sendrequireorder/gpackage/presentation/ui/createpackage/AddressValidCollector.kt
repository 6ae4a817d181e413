/*
 * Passes each (Int, PackageModel) pair downstream only when the customer address passes
 * isValidAddress(false). An invalid pair is not forwarded; instead it is written into the view
 * model's _checkChangeTimeStateFlow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class AddressValidCollector(
    private val collector: FlowCollector<Pair<Int, PackageModel>>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Pair<Int, PackageModel>> {
    override suspend fun emit(value: Pair<Int, PackageModel>) {
        val isValid = value.second.customer.isValidAddress(false)
        if (isValid.not()) {
            viewModel._checkChangeTimeStateFlow.value = value
        }
        if (isValid) collector.emit(value)

    }
}
