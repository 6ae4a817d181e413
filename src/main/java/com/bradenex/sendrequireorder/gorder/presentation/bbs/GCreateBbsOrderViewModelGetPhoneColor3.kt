/*
 * Builds a map from each customer phone number to the JSON of its PointOrderObj, first copying the
 * rate from the rankings when that lookup succeeded and has the number.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj

internal fun getPhoneColorCombine(
    it: Result<List<PointOrderObj>>,
    rankings: Result<Map<String, String>>
): HashMap<String, String> {
    val hashMap = HashMap<String, String>()
    // A failed order result gives an empty map. A failed rankings result keeps each object's own
    // rate.
    if (it.isSuccess) {
        it.getOrThrow().forEach { answer ->
            if (rankings.isSuccess) {
                val rankingData = rankings.getOrThrow()
                if (rankingData.containsKey(answer.customer_tel)) {
                    // This changes the object inside the result list itself, before it is
                    // serialized.
                    answer.rate = rankingData[answer.customer_tel]
                }
            }
            // Repeated phone numbers overwrite earlier entries, so the last object wins.
            hashMap[answer.customer_tel] = GsonUtils.getInstance().toJson(answer)
        }
    }
    return hashMap
}
