/*
 * Maps each customer phone to the JSON of its point record, whose rate is replaced by the color
 * lookup's value when that lookup has the phone.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj

internal class GCreateXfastOrderViewModelPhoneColorMapper {
  fun map(responsePointCustomerLost: Result<List<PointOrderObj>>, responsePhoneColor: Result<Map<String, String>>): HashMap<String, String> {
    val phoneColorJsonHashMap = hashMapOf<String, String>()
    // A failed point lookup gives an empty map, while a failed color lookup only skips the rate
    // overlay.
    if (responsePointCustomerLost.isSuccess) {
      responsePointCustomerLost.getOrThrow().forEach { item ->
        if (responsePhoneColor.isSuccess && responsePhoneColor.getOrThrow().containsKey(item.customer_tel)) {
          item.rate = responsePhoneColor.getOrThrow()[item.customer_tel]
        }

        val phoneColorJson = GsonUtils.getInstance().toJson(item)
        // A repeated phone keeps the last record.
        phoneColorJsonHashMap[item.customer_tel] = phoneColorJson
      }
    }
    return phoneColorJsonHashMap
  }
}
