/*
 * Passes pick-address values, null ones included, only while isTypeNC returns false, checking
 * again for each value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

fun Flow<PickAddressModel?>.filterFeeShipWhenNotType(viewModel: CreateOrderBbsGCViewModel) =
    filter {
        (!viewModel.isTypeNC())
    }
