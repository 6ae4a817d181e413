/*
 * Orders routes by comparing their deliveryTime values, so sorting with it puts the smallest
 * deliveryTime first.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import kotlin.comparisons.compareValues

class DeliveryTimeComparator<T> : Comparator<PackagesRoute> {
    override fun compare(a: PackagesRoute, b: PackagesRoute): Int =
        compareValues(a.deliveryTime, b.deliveryTime)
}
