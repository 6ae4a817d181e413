/*
 * Validates the phone number with PhoneUtils before any lookup, and only a valid number reaches
 * the repository duplicate check, which also receives the current draft id.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

internal suspend inline fun CreatePackageViewModel.checkOrderDuplicate(tel: String): Result<OrderDuplicate> {
    return if (PhoneUtils.isValidPhoneNumber(tel)) {
        repository.checkDuplicateOrder(tel, pkgConfig.draftId)
    } else {
        Result.failure(Throwable("phone not valid"))
    }
}
