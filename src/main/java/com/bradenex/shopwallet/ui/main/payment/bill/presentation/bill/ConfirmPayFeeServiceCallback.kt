/*
 * Handles the result of a fee-service payment request. On success it logs the response, hides
 * loading and reports whether the request covered the whole order list. On error it hides loading
 * and either asks for a top-up or shows the message.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.payservice.PayService
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toServiceType

internal class ConfirmPayFeeServiceCallback(
    private val type: String,
    private val viewModel: BillServicePaymentViewModel,
    private val request: PayService
) : IServiceCallback<Any?> {

    override fun onSuccess(response: Any?) {
        viewModel.setLog("shop_pay_wallet", type.toServiceType(),"success",
            response.toString(),"ft_shop_pay_wallet_end")
        viewModel.showLoading(false)
        // The second value is true only when the request's package count equals the view model's
        // current order list size; a null packageOrders compares null with an Int, so it gives
        // false.
        request.packageOrders.let { pkg ->
            viewModel.orderListPayment.value.let { ord ->
                viewModel.updatePaymentStatus(Pair(true, pkg?.size == ord.size))
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        viewModel.showLoading(false)
        // Insufficient wallet balance: ask the user to top up instead of showing the error
        if (errorResponse.message?.contains("số dư ví không đủ", ignoreCase = true) == true) {
            viewModel.updateNeedTopUp(true)
            return
        }
        viewModel.showMessageError(errorResponse.message)
    }
}
