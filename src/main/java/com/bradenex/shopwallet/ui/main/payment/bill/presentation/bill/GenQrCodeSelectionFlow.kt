/*
 * Acts as a gate that emits the chosen payment method only when there is something to pay, and
 * emits nothing otherwise.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

internal class GenQrCodeSelectionFlow(
    private val typeService: String,
    private val viewModel: BillServicePaymentViewModel,
    private val id: String?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Int>,
        paymentMethod: Int
    ) {
        // The order list type needs at least one selected order with a non-zero amount, or one
        // selected bill. Every other type, detail bill included, needs a non-empty id and a
        // non-zero total amount.
        when (typeService) {
            "TYPE_DETAIL_BILL" -> {
                if (id.isNullOrEmpty() || viewModel.totalAmount.value == 0L) {
                    return
                }

            }

            "TYPE_BILL_ORDER_LIST" -> {
                val listPkg = viewModel.orderListPayment.value.filter {
                    it.isSelected && it.amount != 0L
                }

                val listBill = viewModel.billListPayment.value.filter {
                    it.isSelected
                }

                if (listPkg.isEmpty() && listBill.isEmpty()) {
                    return
                }
            }

            else -> {
                if (id.isNullOrEmpty() || viewModel.totalAmount.value == 0L) {
                    return
                }
            }
        }

        collector.emit(paymentMethod)
    }
}
