/*
 * Drops each delivery-time value while the view model's isTypeNC returns true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

fun Flow<Int>.filterDeliveryTimeWhenNotType(viewModel: CreateOrderBbsGCViewModel) =
    filter {
        (!viewModel.isTypeNC())
    }
