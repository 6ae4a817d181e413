/*
 * Comparator lambda over timeline data, comparing by timestamp.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData

// Orders timeline entries newest first
val TimelineComparator: (TimelineOrderData?, TimelineOrderData?) -> Int = { a, b ->
    when {
        // A larger timestamp returns -1 so that entry sorts first; a null entry or timestamp
        // throws.
        a!!.timestamp!! > b!!.timestamp!! -> -1
        a.timestamp == b.timestamp -> 0
        else -> 1
    }
}
