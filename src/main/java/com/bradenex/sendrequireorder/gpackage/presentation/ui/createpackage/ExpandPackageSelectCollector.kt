/*
 * Makes the package that matches an expand request the only active one. Every active package is
 * copied as inactive, the match is set active, and the list replaces the view model's package
 * state. A state reset and a scroll to the top follow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.ExpandPackageActionState

import kotlinx.coroutines.flow.FlowCollector

class ExpandPackageSelectCollector(
    private val collector: FlowCollector<PackageModel?>,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<ExpandPackageActionState> {

    override suspend fun emit(state: ExpandPackageActionState) {
        val packages = viewModel._packageStateFlow.value
            .map { if (it.isActive == true) it.copy(isActive = false) else it }
            .toMutableList()
        val index = packages.indexOfFirst { state.uId == it.uId }

        // With no match, the deactivated copy is discarded, so the published active flags stay as
        // they were.
        if (index < 0 || index >= packages.size) {
            collector.emit(null)
            return
        }
        packages[index] = packages[index].copy(isActive = true)

        viewModel._packageStateFlow.value = packages

        viewModel.initStateFlowData()
        viewModel._scrollStateFlow.emit(0)

        // Emits the updated copy whose isActive is true.
        collector.emit(packages[index])
    }
}
