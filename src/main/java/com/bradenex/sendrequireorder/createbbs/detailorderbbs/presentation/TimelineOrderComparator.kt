/*
 * Serves as a two-argument function returning -1, 0 or 1, so it can drive descending sorts.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData

// Orders timeline entries by timestamp, newest first.
internal object TimelineOrderComparator :
    (TimelineOrderData?, TimelineOrderData?) -> Int {
    override fun invoke(
        first: TimelineOrderData?,
        second: TimelineOrderData?,
    ) = when {
        // The non-null assertions throw if either entry or its timestamp is null. For timestamps 5
        // and 3 the result is -1, so 5 comes first.
        first?.timestamp!! > second?.timestamp!! -> -1
        first?.timestamp == second?.timestamp -> 0
        else -> 1
    }

}
