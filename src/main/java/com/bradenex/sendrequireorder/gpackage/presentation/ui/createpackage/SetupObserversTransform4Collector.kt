/*
 * Receives each deliver popup result and emits an updated pick model built from the view model's
 * current pick state. The result's pick address id is looked up in the view model's list of pick
 * addresses to fill in the address details. The pick option type and post office fields come
 * straight from the result.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidLocation

/**
 * Inner collector that turns a deliver popup result into an updated pick model.
 */
class SetupObserversTransform4Collector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<PickModel>,
    private val viewModel: CreatePackageViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapValue: ResultModel = value as ResultModel
        // Takes the first entry with a matching id. If none matches or the list is empty, this is
        // null, and the copy below sets all four address fields to null.
        val pickAddressModel: PickAddressModel? = viewModel.listPickAddress.firstOrNull {
                                                                    it.pickAddressId == mapValue.pickAddressId
                                                        }
        // Post office fields are overwritten from the result, not cleared, so a result with a null
        // post office id also nulls them.
        downstream.emit(
                                                    (viewModel._pickAddressStateFlow.value as PickModel).copy(
                                                            pickAddressId = pickAddressModel?.pickAddressId,
                                                            address = pickAddressModel?.address,
                                                            hubType = pickAddressModel?.hubType,
                                                            isValidLocation = pickAddressModel?.isValidLocation,
                                                            pickOptionType = mapValue.pickOptionType,
                                                            postOfficeId = mapValue.postOfficeId,
                                                            postOfficeName = mapValue.postOfficeName
                                                    )
                                        )
    }
}
