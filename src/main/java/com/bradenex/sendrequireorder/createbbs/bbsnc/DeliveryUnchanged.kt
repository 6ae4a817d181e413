/*
 * Equality test for two delivery lists, true when isDeliveryChange reports no change from the old
 * list to the new one.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isDeliveryChange

private object DeliveryUnchanged : Function2<List<OrderDelivery>, List<OrderDelivery>, Boolean> {
    override operator fun invoke(
        old: List<OrderDelivery>,
        new: List<OrderDelivery>
    ): Boolean {
        // Negating the change check makes true mean old and new count as the same.
        return old.isDeliveryChange(new).not()
    }
}
