/*
 * Converts a successful list of customer records into a map from customer phone to that record's
 * JSON, then emits it.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneColorMapTransform {
    suspend operator fun invoke(
        collector: FlowCollector<Map<String, String>>,
        result: Result<List<PointOrderObj>>
    ) {
        if (result.isSuccess) {
            var colorMap = HashMap<String, String>()
            // If two records share a customer_tel, the later one overwrites the earlier; an empty
            // list emits an empty map, and a failure emits nothing.
            result.getOrThrow().forEach { item ->
                colorMap[item.customer_tel] = GsonUtils.getInstance().toJson(item)
            }
            collector.emit(colorMap)
        }
    }
}
