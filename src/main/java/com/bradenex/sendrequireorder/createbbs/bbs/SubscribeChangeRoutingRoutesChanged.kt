/*
 * Treats two delivery lists as equal when their customers' pick-address hash codes match in the
 * same order and count.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal object SubscribeChangeRoutingRoutesChanged :
    (List<OrderDelivery>, List<OrderDelivery>) -> Boolean {
    /**
     * Order matters here, so lists [a, b] and [b, a] compare as unequal.
     */
    override operator fun invoke(old: List<OrderDelivery>, new: List<OrderDelivery>) =
        old.map { it.customer.hashCodePickAddress() } == new.map {
            it.customer.hashCodePickAddress()
        }

}
