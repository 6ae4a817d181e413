/*
 * Sends the given list as the customer_tels parameter, with a limit of 10, to the repository shop
 * lookup and relays every Result it emits.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun GCreateBbsOrderViewModel.emitPhoneColorShops(collector: FlowCollector<Result<List<PointOrderObj>>>, value: Any?) {

        // Callers must pass a List; any other value fails this cast with ClassCastException.
        value as List<String>
        collector.emitAll(repository.getPhoneColorAppShop(RequestParam().apply {
            addParam("customer_tels", value)
            addParam("limit", 10)
        }))
}
