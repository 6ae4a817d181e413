/*
 * Validates a PackageModel by joining the results of its sub-models' checks into one string,
 * choosing which checks apply from serviceModel.
 */
@file:JvmName("PackageModelKt")

package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValid
import com.bradenex.sendrequireorder.utils.appendData

fun PackageModel.isValid(): String {
    // This transport type returns the literal "false" before any sub-model check runs.
    if (serviceModel.transportType == TransportType.XFAST_NOI_DIEM) return "false"
    return if (!serviceModel.isOPM()) {
        StringBuilder().appendData(pickModel.isValid())
            .appendData(customer.isValidFullCustomer())
            .appendData(productServiceModel.isValid(serviceModel.isBBS()))
            .appendData(moneyModel.isValid())
            .appendData(serviceModel.isValid()).toString()
    } else {
        // When isOPM holds, only the customer and pick-money-only checks run.
        StringBuilder().appendData(customer.isValidFullCustomer())
            .appendData(onlyPickMoneyModel.isValid()).toString()
    }
}
