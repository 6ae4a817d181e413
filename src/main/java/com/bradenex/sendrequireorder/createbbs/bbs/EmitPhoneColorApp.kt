/*
 * Builds a request from the customer phone list and streams every result of the repository's
 * app-shop color lookup into the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Loads the app-shop colors for the given customer phones.
internal suspend fun emitPhoneColorApp(
    collector: FlowCollector<Result<List<PointOrderObj>>>,
    listPhone: List<String>,
    viewModel: CreatePackageBbsViewModel
) {
    collector.emitAll(viewModel.repository.getPhoneColorAppShop(RequestParam().apply {
        addParam("customer_tels", listPhone)
        // Every request carries the same fixed limit of 10.
        addParam("limit", 10)
    }))
}
