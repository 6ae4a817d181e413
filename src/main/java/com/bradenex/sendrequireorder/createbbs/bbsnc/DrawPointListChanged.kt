/*
 * Compares two delivery lists and returns true only when isChangeAddressAndTime reports no change
 * of address or time between them.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isChangeAddressAndTime

internal object DrawPointListChanged : (List<OrderDelivery>, List<OrderDelivery>) -> Boolean {
    override fun invoke(
        old: List<OrderDelivery>,
        new: List<OrderDelivery>
    ): Boolean {
        return !old.isChangeAddressAndTime(new)
    }
}
