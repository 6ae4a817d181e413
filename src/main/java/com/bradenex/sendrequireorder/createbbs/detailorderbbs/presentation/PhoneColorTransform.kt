/*
 * Turns a flow of point lookup results into a flow of package drafts. Invoking it collects the
 * source flow through PhoneColorTransformCollector, which merges each successful result into the
 * stored orders before emitting them downstream.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneColorTransform(
    private val flow: Flow<Result<List<PointOrderObj>>>,
    private val orders: List<PackageDraftModel>,
) {
    suspend operator fun invoke(collector: FlowCollector<List<PackageDraftModel>>) {
        // Collection suspends until the source flow completes, and each invoke builds a new
        // collector.
        flow.collect(PhoneColorTransformCollector(collector = collector, orders = orders))
    }
}
