/*
 * Builds a phone color request from a list of customer phone numbers and forwards every value of
 * the repository's result flow to the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PhoneColorFlatMapLatest(val model: NewDetailSessionBBSViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PointOrderObj>>>,
        it: List<String>,
    ) {
     // The request sends all the given numbers under customer_tels, with a limit of 10.
     val pramsList =   RequestParam().apply {
         addParam("customer_tels",it)
         addParam("limit",10)
        }
        // emitAll collects the repository flow to its end, so this call suspends until that flow
        // completes.
        collector.emitAll(model.repository.getPhoneColorAppShop(pramsList))
    }
}
