/*
 * Turns a successful color lookup into one emitted map from customer phone to that entry
 * serialized as JSON; failures emit nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPhoneColorMap(
    collector: FlowCollector<Map<String, String>>,
    result: Result<List<PointOrderObj>>
) {
    if (result.isSuccess) {
        val map = hashMapOf<String, String>().apply {
            // When two entries share a phone, the later entry's JSON wins.
            result.getOrThrow().forEach { put(it.customer_tel, GsonUtils.getInstance().toJson(it)) }
        }
        collector.emit(map)
    }
}
