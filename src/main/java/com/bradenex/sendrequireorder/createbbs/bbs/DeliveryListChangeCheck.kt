/*
 * Decides whether two delivery lists count as the same. It returns true only when isDeliveryChange
 * reports no change between old and new.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isDeliveryChange

internal object DeliveryListChangeCheck : Function2<List<OrderDelivery>,List<OrderDelivery>,Boolean>  {
    override fun invoke(
        old: List<OrderDelivery>,
        new: List<OrderDelivery>
    ): Boolean {
        return !old.isDeliveryChange(new)
    }
}
