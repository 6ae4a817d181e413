/*
 * Handles the search results for a typed phone number and publishes position-and-packages pairs to
 * the view model's old-package search state. It emits true downstream only when a result succeeds.
 * A one-package list holding just the typed number stands in when nothing useful comes back.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageTelCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: CreatePackageViewModel,
    private val state: DeliverInfoActionState
) : FlowCollector<Result<ArrayList<PackageModel>>> {
    override suspend fun emit(value: Result<ArrayList<PackageModel>>) {
        // A null expand flag counts as collapsed, and the address state must hold a CustomerModel
        // or this cast throws.
        val isExpandViewCustomer =
            (viewModel.deliverAddressStateFlow.value as CustomerModel).isExpandViewCustomer
                ?: false
        // Fallback holding just the typed phone number, used when no old package is found.
        val arrPkgToReturnIfCustomerDontHasAnyOldPkg = arrayListOf(
            PackageModel(
                customer = CustomerModel(
                    customerTel = (state as DeliverInfoActionState.OnChangeTelCustomer).term
                )
            )
        )
        // A failure emits nothing and publishes the fallback only if the term has at least three
        // characters and the view is collapsed. For example, "123" qualifies but "12" does not.
        if (value.isSuccess) {
            var arrPkg = value.getOrNull()!!
            // For example, a successful empty list while the view is collapsed publishes the
            // fallback, but while expanded it publishes the empty list as it is.
            if (arrPkg.isEmpty() && !isExpandViewCustomer) arrPkg =
                arrPkgToReturnIfCustomerDontHasAnyOldPkg

            viewModel._searchOldPkgStateFlow.value =
                (state as DeliverInfoActionState.OnChangeTelCustomer).position to arrPkg

            collector.emit(true)
        } else if (value.exceptionOrNull() != null
            && (state as DeliverInfoActionState.OnChangeTelCustomer).term.length >= 3
            && !isExpandViewCustomer
        ) {
            viewModel._searchOldPkgStateFlow.value =
                (state as DeliverInfoActionState.OnChangeTelCustomer).position to arrPkgToReturnIfCustomerDontHasAnyOldPkg
        }
    }
}
