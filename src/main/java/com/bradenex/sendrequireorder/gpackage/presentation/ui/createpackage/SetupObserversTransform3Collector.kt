/*
 * Receives each selected pick address and emits a copy of the view model's current pick state that
 * takes over the address id, address, hub type and location validity. Choosing a pick address
 * clears the post office id and name.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidLocation

/**
 * Inner collector that turns a selected pick address into an updated pick model.
 */
class SetupObserversTransform3Collector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<PickModel>,
    private val viewModel: CreatePackageViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every incoming value must be a PickAddressModel, or this cast throws.
        val mapValue: PickAddressModel = value as PickAddressModel
        // The copy starts from _pickAddressStateFlow's current value, so fields not named here,
        // such as the pick option type, carry over unchanged.
        downstream.emit(
                                                    (viewModel._pickAddressStateFlow.value as PickModel).copy(
                                                                pickAddressId = mapValue.pickAddressId,
                                                                postOfficeId = null,
                                                                postOfficeName = null,
                                                                address = mapValue.address,
                                                                hubType = mapValue.hubType,
                                                                isValidLocation = mapValue.isValidLocation
                                                    )
                                        )
    }
}
