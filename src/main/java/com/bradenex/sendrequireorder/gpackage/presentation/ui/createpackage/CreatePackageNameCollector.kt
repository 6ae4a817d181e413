/*
 * Handles the search results for a typed customer name. A successful result publishes the edited
 * field's position, paired with the packages found, to the view model's customer search state, and
 * then emits true downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageNameCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreatePackageViewModel,
    private val state: DeliverInfoActionState
) : FlowCollector<Result<ArrayList<PackageModel>>> {
    override suspend fun emit(value: Result<ArrayList<PackageModel>>) {
        // A failed result updates no state and emits nothing.
        if (value.isSuccess) {
            val arrPkg = value.getOrNull()!!

            // The state must be OnChangeFullNameCustomer, or this cast throws a
            // ClassCastException.
            viewModel._searchOldCustomerStateFlow.value =
                (state as DeliverInfoActionState.OnChangeFullNameCustomer).position to arrPkg

            collector.emit(true)
        }
    }
}
