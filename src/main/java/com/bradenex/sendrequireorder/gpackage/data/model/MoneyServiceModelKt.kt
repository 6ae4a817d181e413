/*
 * Checks and totals for MoneyServiceModel: isValid returns the first error message, or null when
 * the amounts pass, and getTotalExtFees sums the extra fees.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.constant.OrderError

import gchat.ghtk.gservice.utils.Utils

fun MoneyServiceModel.isValid(): String? {
    val valueMoneyPart = Utils.parseDouble(Utils.replaceSpaceMoney(valueMoney))
    val pickMoneyPart = Utils.parseDouble(Utils.replaceSpaceMoney(pickMoney))

    return when {
        // Checked first, so pickMoney 5000 with valueMoney 0 reports only this message, while
        // pickMoney 0 passes.
        pickMoneyPart < 10000.0 && pickMoneyPart != 0.0 -> "- Tiền thu hộ phải ≥ 10.000đ và ≤ " +
            Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) + "đ hoặc bằng 0"
        valueMoneyPart == 0.0 -> OrderError.fromException(OrderError.ERROR_VALUE_MONEY)
        else -> null
    }
}

fun MoneyServiceModel.getTotalExtFees(): Long {
    // A null extFees list gives 0L.
    return shipMoneyModel.extFees?.sumOf { it.amount } ?: 0L
}
