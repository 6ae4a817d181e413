/*
 * Merges per-phone PointOrderObj results into a list of package drafts and emits the merged list
 * downstream. Each successful result gives one emission, and a failed result emits nothing.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import kotlinx.coroutines.flow.FlowCollector

class PhoneColorTransformCollector(
    private val collector: FlowCollector<List<PackageDraftModel>>,
    private val orders: List<PackageDraftModel>
) : FlowCollector<Result<List<PointOrderObj>>> {
    override suspend fun emit(value: Result<List<PointOrderObj>>) {
        if (value.isSuccess) {
            val results = value.getOrThrow()
            // If several results share a phone number, the last one written to the map wins.
            val mapColor = HashMap<String, PointOrderObj>()
            results.forEach {
                mapColor[it.customer_tel] = it
            }

            // Editing a copy leaves the stored orders untouched, so every emission starts from the
            // same base. For example, drafts A (tel 1) and B (tel 2) with a result for tel 2 emit
            // A unchanged and a copy of B carrying that result.
            val ordersList = orders.toMutableList()
            ordersList.forEachIndexed { index, item ->
                if (mapColor.containsKey(item.customerTel)) {
                    ordersList[index] = item.copy(pointOrderObj = mapColor[item.customerTel])
                }
            }
            collector.emit(ordersList)
        }

    }
}
