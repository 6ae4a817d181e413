/*
 * Tells whether two delivery lists match by each customer's hashCodePickAddress value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

object ChangeRoutingDeliveryComparator {

    operator fun invoke(
        old: List<OrderDelivery>,
        new: List<OrderDelivery>
    ): Boolean {
        // List equality is positional, so reordering the deliveries or changing the list length
        // returns false.
        return old.map { it.customer.hashCodePickAddress() } ==
                new.map { it.customer.hashCodePickAddress() }
    }
}
