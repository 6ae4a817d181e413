/*
 * Asks the repository for phone colors of the given numbers and forwards every resulting value to
 * the collector via emitAll.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PhoneColorFlatMapLatest (private val viewModel: CreateScriptSessionBBSViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, list: List<String>) {
        collector.emitAll(
            viewModel.repository.getPhoneColorAppShop(RequestParam().apply {
                // The whole list goes as one parameter, so one request covers all the numbers.
                addParam("customer_tels", list)
                addParam("limit", 10)
            })
        )
    }
}
