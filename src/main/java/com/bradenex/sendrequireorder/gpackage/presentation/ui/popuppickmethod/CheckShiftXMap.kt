/*
 * Maps each upstream emission to true only when pick method data has a customer, its new-shift
 * flag is set, the view model validates the pick address for that customer, and a time was passed.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

typealias CheckShiftXMap = Flow<Boolean>

fun Flow<Any?>.checkShiftXMap(
    viewModel: PickMethodViewModel, pickAddressModel: PickAddressModel, timeDTO: TimeDTO?
): CheckShiftXMap = map {
    // Upstream must emit a GOrderDeliver or null, or this cast throws.
    val orderDeliver = it as GOrderDeliver?

    if (viewModel.pickMethodData != null
        && viewModel.pickMethodData!!.customerModel != null
        && viewModel.pickMethodData!!.isFlowShiftNew
        && viewModel.isValidCheckShiftX(pickAddressModel, viewModel.pickMethodData!!.customerModel!!)
        && timeDTO != null
    ) {
        true
    } else false
}
