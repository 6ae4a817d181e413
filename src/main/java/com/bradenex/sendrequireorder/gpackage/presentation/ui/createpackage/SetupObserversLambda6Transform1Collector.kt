/*
 * Maps each pick address onto a copy of the view model's current pick state and emits that copy
 * downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidLocation

import kotlinx.coroutines.flow.FlowCollector

class SetupObserversLambda6Transform1Collector(private val collector: FlowCollector<PickModel>, private val viewModel: CreatePackageViewModel) : FlowCollector<PickAddressModel> {
    override suspend fun emit(it: PickAddressModel) {
        val pickAddressModel = it
        // The state is read at emit time, so fields not overridden come from the state current for
        // each address.
        with(viewModel._pickAddressStateFlow.value) {
            // Picking an address clears any post office id and name. The copy is only emitted, and
            // the state flow is not assigned here.
            this.copy(
                    pickAddressId = pickAddressModel.pickAddressId,
                    postOfficeId = null,
                    postOfficeName = null,
                    address = pickAddressModel.address,
                    hubType = pickAddressModel.hubType,
                    isValidLocation = pickAddressModel.isValidLocation
            )
        }
                .also { pickModel -> collector.emit(pickModel) }
    }
}
