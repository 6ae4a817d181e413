/*
 * Builds the request for one page of orders: it takes the slice that subWithIndex returns for this
 * position and the page size from getSizePage, then emits the ids of those orders under the
 * "PKG_ORDER" key. An empty slice emits nothing and calls updateListDefault instead.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.utils.subWithIndex
import kotlinx.coroutines.flow.FlowCollector

internal class FeeOrderCollectLambda(
    private val listOrder: List<FeeServicePayment>,
    private val position: Int,
    private val viewModel: BillServicePaymentViewModel,
    private val amountFirstOder: Long?,
    private val isRefresh: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<HashMap<String, List<String>>>,
        result: List<FeeServicePayment>
    ) {
        val pageOrders = listOrder.subWithIndex(position, viewModel.getSizePage(amountFirstOder))
        if (pageOrders.isNotEmpty()) {
            // The loading indicator is turned on only for a refresh, just before the emit that
            // starts the fetch.
            if (isRefresh) {
                viewModel.showLoading(true)
            }
            val data = HashMap<String, List<String>>()
            // Orders with a null id are dropped, so the emitted list can be shorter than the page.
            val list = pageOrders.mapNotNull {
                it.id
            }
            data["PKG_ORDER"] = list
            collector.emit(data)
        } else viewModel.updateListDefault()
    }


}
