/*
 * Applies fetched fee amounts to one page of orders and publishes the result to the view model's
 * payment list. Each order gets the amount of the fetched entry whose packageOrder matches its id,
 * or zero, and zero-amount orders are then left out. An empty fetch result instead continues with
 * the next position through getFeeOrder.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import com.bradenex.shopwallet.utils.subWithIndex
import okhttp3.internal.toLongOrDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("DuplicatedCode")
internal class FeeOrderPageLambda(
    private val viewModel: BillServicePaymentViewModel,
    private val position: Int,
    private val listOrder: List<FeeServicePayment>,
    private val isRefresh: Boolean,
    private val amountFirstOder: Long?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<FeeServicePayment>?>,
        result: List<FeeOrder?>,
    ) {
        // Loading is hidden in both branches, including when the next page is requested.
        viewModel.showLoading(false)
        val flow: Flow<List<FeeServicePayment>?> = if (result.isNotEmpty()) {
            val pageOrders = listOrder.subWithIndex(position, viewModel.getSizePage(amountFirstOder))
            pageOrders.forEach { item ->
                val resultIndex = result.filterNotNull().map { feeOrder -> feeOrder.packageOrder }.indexOfFirst { packageOrder ->
                    packageOrder == item.id?.toLongOrDefault(0)
                }
                if (resultIndex != -1) {
                    // Negative values are stored as positive, so -5000 becomes 5000. A null value
                    // becomes 0, which removes the item from itemHasData.
                    val amount = result.filterNotNull()[resultIndex].paymentValue ?: 0L
                    item.amount = kotlin.math.abs(amount)
                } else {
                    item.amount = 0
                }
            }

            val itemHasData = pageOrders.filter { x -> x.amount != 0L }.toMutableList()
            // The check uses the raw result, so mOrder counts as found even if its page item was
            // filtered out; packageOrder is compared as a string.
            val isSelect = result.indexOfFirst { it?.packageOrder?.toString() == viewModel.mOrder }
            if (isSelect != -1) {
                viewModel._orderListPayment.value =
                    itemHasData.map { item ->
                        if (item.id == viewModel.mOrder) {
                            if (item.amount != 0L) {
                                item.isSelected = true
                            }
                        }
                        item
                    }.toMutableList()
            } else {
                val orderList: MutableList<FeeServicePayment> = mutableListOf<FeeServicePayment>()
                // The extra entry goes first in the list. It is marked selected only when mAmount
                // is non-null and non-zero, and its amount is the absolute value of mAmount.
                if (!viewModel.mOrder.isNullOrEmpty()) {
                    orderList.add(
                        FeeServicePayment(
                            viewModel.mOrder,
                            "ĐH " + viewModel.mOrder,
                            kotlin.math.abs(viewModel.mAmount ?: 0L),
                            viewModel.mSubInfo ?: "",
                            viewModel.mAmount != 0L && viewModel.mAmount != null,
                            FeeServiceType.ORDER
                        )
                    )
                }
                orderList.addAll(itemHasData)
                viewModel._orderListPayment.value = orderList
            }
            viewModel.updateTotalAmountFee()
            // After the list is updated, the collector receives a single null.
            flowOf(null)
        } else {
            // Recurses to position + 1 with the same arguments, so empty results keep advancing
            // through the pages.
            viewModel.getFeeOrder(position + 1, listOrder, isRefresh, amountFirstOder)
        }
        collector.emitAll(flow)
    }

}
