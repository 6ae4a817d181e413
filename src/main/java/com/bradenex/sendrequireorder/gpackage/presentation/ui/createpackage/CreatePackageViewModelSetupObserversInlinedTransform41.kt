/*
 * Adapts add actions into package emissions, updating the view model's package list before
 * forwarding each new package downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.AddPackageActionState

import kotlinx.coroutines.flow.FlowCollector

// On every add action: deactivates all existing packages, appends a new active one and emits it downstream.
public class CreatePackageViewModelSetupObserversInlinedTransform41(
    private val collector: FlowCollector<PackageModel>,
    private val viewmodel: CreatePackageViewModel
) : FlowCollector<AddPackageActionState> {

    override suspend fun emit(value: AddPackageActionState) {
        // The copied list still holds the same PackageModel objects as the current state.
        var listPackage = viewmodel._packageStateFlow.value.toMutableList()
        for (bill in listPackage) {
            bill.isActive = false
        }
        val item = PackageModel(isActive = true)
        listPackage.add(item)
        // Set before initStateFlowData and emit, so both see it; two packages become three, only
        // the third active.
        viewmodel._packageStateFlow.value = listPackage
        viewmodel.initStateFlowData()
        collector.emit(item)
    }
}
