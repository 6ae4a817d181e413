/*
 * Treats two delivery lists as the same when isDeliveryChange, called on the old list with the new
 * one, reports false, returning the negation of that check.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.utils.isDeliveryChange

internal object DeliveryChangeFilter : (List<OrderDelivery>, List<OrderDelivery>) -> Boolean {

    override fun invoke(
        oldDeliveries: List<OrderDelivery>,
        newDeliveries: List<OrderDelivery>
    ): Boolean {
        return !oldDeliveries.isDeliveryChange(newDeliveries)
    }

}
