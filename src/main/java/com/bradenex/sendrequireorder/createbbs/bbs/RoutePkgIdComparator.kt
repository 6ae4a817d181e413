/*
 * Orders deliveries by the value that routePkgId maps to each delivery's uId string, and leaves
 * the actual ordering to the supplied comparator.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

class RoutePkgIdComparator<T>(
    val comparator: Comparator<T>,
    val routePkgId: Map<String, Int>,
) : Comparator<OrderDelivery> {
    override fun compare(o1: OrderDelivery, o2: OrderDelivery): Int {
        @Suppress("UNCHECKED_CAST")
        return comparator.compare(
            routePkgId[o1.uId.toString()] as T,
            routePkgId[o2.uId.toString()] as T
        )
    }
}
