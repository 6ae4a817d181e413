/*
 * Turns each incoming phone list into a repository request for customer data and forwards every
 * result that request's flow emits.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PhoneColorFlatMapTransform(
    private val viewModel: CreateOrderBbsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A value that is not a List throws ClassCastException here.
        val phoneList = value as List<*>
        val param = RequestParam()
        param.addParam("customer_tels", phoneList)
        // The request sends the phones under customer_tels and asks for at most 10 records.
        param.addParam("limit", 10)
        val result = viewModel.repository.getPhoneColorAppShop(param)
        collector.emitAll(result)
    }
}
