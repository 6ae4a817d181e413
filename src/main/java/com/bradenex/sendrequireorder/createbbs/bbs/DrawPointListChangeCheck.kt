/*
 * Decides whether two delivery lists count as the same, judged only by isChangeAddressAndTime. The
 * result is inverted, so true means no address or time change.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isChangeAddressAndTime

internal object DrawPointListChangeCheck : Function2<List<OrderDelivery>,List<OrderDelivery>,Boolean>  {
    override fun invoke(
        old: List<OrderDelivery>,
        new: List<OrderDelivery>
    ): Boolean {
        return !old.isChangeAddressAndTime(new)
    }
}
