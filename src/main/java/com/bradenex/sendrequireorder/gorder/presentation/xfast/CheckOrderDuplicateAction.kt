package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

/**
 * Check duplicate order by customer phone number
 * @property [tel] is customer phone number
 * @property [model] is instance GCreateXfastOrderViewModel
 * @property [pkgDraftId] is package draft id
 */
class CheckOrderDuplicateAction(
    private val tel: String?,
    private val model: GCreateXfastOrderViewModel,
    private val pkgDraftId: String?
) {

    suspend fun invoke(): Result<OrderDuplicate> {

        // A null or invalid phone returns a failure without calling the repository, so callers
        // must check the Result instead of catching an exception.
        return if (tel != null && PhoneUtils.isValidPhoneNumber(tel)) {

            model.packageRepository.checkDuplicateOrder(tel, pkgDraftId)

        } else {
            Result.failure(Throwable("phone not valid"))
        }
    }
}
