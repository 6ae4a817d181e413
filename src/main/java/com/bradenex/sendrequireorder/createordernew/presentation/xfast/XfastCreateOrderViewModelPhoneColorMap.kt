package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a successful result to customer phone -> point as JSON; a failed result emits nothing.
 */
internal suspend fun emitPhoneColorMap(
    collector: FlowCollector<Map<String, String>>,
    result: Result<List<PointOrderObj>>,
) {
    result.onSuccess { points ->
        val map = HashMap<String, String>()
        for (point in points) {
            // If a phone appears twice, the later point overwrites the earlier entry.
            map[point.customer_tel] = GsonUtils.getInstance().toJson(point)
        }
        // An empty success still emits an empty map.
        collector.emit(map)
    }
}
