/*
 * Receives each deliver popup result and writes its post office choice straight into the view
 * model's deliver address state. Downstream receives only a null marker.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel

/**
 * Inner collector that stores the chosen post office on the deliver address and emits null.
 */
class SetupObserversTransform5Collector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<PickModel?>,
    private val viewModel: CreatePackageViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapValue: ResultModel = value as ResultModel
        // receiveAtOffice is true only when the pick option type is POST_OFFICE. The office id and
        // name are copied for every option type.
        viewModel._deliverAddressStateFlow.value = (viewModel._deliverAddressStateFlow.value as CustomerModel).copy(
                                                                receiveAtOfficeId = mapValue.postOfficeId,
                                                                receiveAtOfficeName = mapValue.postOfficeName,
                                                                receiveAtOffice = mapValue.pickOptionType == PickOptionType.POST_OFFICE
                                    )
                                    // Emits only after the state write, so anything reacting to
                                    // this null sees the updated deliver address.
                                    downstream.emit(null)
    }
}
