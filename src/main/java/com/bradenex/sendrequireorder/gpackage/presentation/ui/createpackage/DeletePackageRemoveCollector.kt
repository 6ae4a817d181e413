/*
 * Deletes the package whose uId matches the request from a copy of the view model's list and
 * publishes that copy. It then resets view model state, scrolls to the top and emits the package
 * that shifted into the freed slot.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeletePackageActionState

import kotlinx.coroutines.flow.FlowCollector

class DeletePackageRemoveCollector(
    private val collector: FlowCollector<PackageModel?>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<DeletePackageActionState> {

    override suspend fun emit(state: DeletePackageActionState) {
        val packages = viewModel._packageStateFlow.value.toMutableList()
        val index = packages.indexOfFirst { state.uId == it.uId }

        // No uId match gives -1, so null is emitted and no state changes.
        if (index < 0 || index >= packages.size) {
            collector.emit(null)
            return
        }
        packages.removeAt(index)

        viewModel._packageStateFlow.value = packages

        viewModel.initStateFlowData()
        viewModel._scrollStateFlow.emit(0)

        // Removing index 2 of three leaves two items, so getOrNull emits null.
        collector.emit(packages.getOrNull(index))
    }
}
