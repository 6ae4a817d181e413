/*
 * Turns a point-order result into a map keyed by customer phone number, emitting one map per
 * successful result and nothing for a failure.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import kotlinx.coroutines.flow.FlowCollector

/** Maps each customer phone number to the JSON of its point data. */
internal class PhoneColorMapLambda {
    suspend fun invoke(collector: FlowCollector<Map<String, String>>, result: Result<List<PointOrderObj>>) {
        if (result.isSuccess) {
            val list = result.getOrNull()
            val map = HashMap<String, String>()
            list?.forEach {
                // A repeated phone number keeps only the JSON of its last entry.
                map[it.customer_tel] = GsonUtils.getInstance().toJson(it)
            }
            collector.emit(map)
        }
    }
}
