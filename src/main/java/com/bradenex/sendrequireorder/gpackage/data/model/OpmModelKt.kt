/*
 * Validates an OpmModel and returns an ERROR_ONLY_MONEY message, or null when it passes, and sums
 * the entry values as text.
 */
@file:JvmName("OpmModelKt")

package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.utils.toLongDefault

fun OpmModel.isValid():String?{
    if (opms.isEmpty()) return OrderError.fromException(OrderError.ERROR_ONLY_MONEY)

    var isValid = true
    // every item is checked so each one gets its error flag set
    opms.forEach {
        // Calling it.isValid first stops && from skipping the check once a failure was found.
        isValid = it.isValid(true) && isValid
    }
    if(!isValid) return OrderError.fromException(OrderError.ERROR_ONLY_MONEY)
    return null
}

/**
 * An empty list gives "0".
 */
fun List<OnlyPickMoneyModel>.getTotalPickMoney():String{
    var totalPickMoney:Long = 0
    forEach {
        totalPickMoney += it.value.toLongDefault()
    }
    return totalPickMoney.toString()
}
