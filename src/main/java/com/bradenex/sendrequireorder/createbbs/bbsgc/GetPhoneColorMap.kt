/*
 * Turns a successful result of PointOrderObj items into a map from customer_tel to each item's
 * JSON and emits that map once. A failed result emits nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

class GetPhoneColorMap {
	suspend fun invoke(collector: FlowCollector<Map<String, String>>, result: Result<List<PointOrderObj>>) {
		if (result.isSuccess) {
			val list = result.getOrThrow()
			val map = HashMap<String, String>()
			// Items that share a customer_tel overwrite earlier ones, so the last such item wins.
			list.forEach { it ->
				map[it.customer_tel] = GsonUtils.getInstance().toJson(it)
			}
			collector.emit(map)
		}
	}
}
