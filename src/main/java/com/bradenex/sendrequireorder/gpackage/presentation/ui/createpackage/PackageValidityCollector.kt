/*
 * Gates each AddPackageActionState on the view model's current package list. Every package is
 * checked with isValid, and the action reaches the downstream collector only when no package
 * returns an error.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.isValid
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog

import kotlinx.coroutines.flow.FlowCollector

class PackageValidityCollector(
    private val collector: FlowCollector<AddPackageActionState>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<AddPackageActionState> {
    override suspend fun emit(value: AddPackageActionState) {
        var isReady = true
        // The loop checks every package and does not stop at the first failure, so one action can
        // raise several error dialogs. An empty list lets the action through.
        viewModel._packageStateFlow.value.forEach {
            val error = it.isValid()
            if (!error.isNullOrEmpty()) {
                isReady = false
                value.context.showErrorDialog(error)
            }
        }
        if (isReady) collector.emit(value)
    }
}
