/*
 * Handles a history response for order payments. A failed response is reported to the
 * WalletRepository and thrown as a ServiceException. A successful one returns a new empty list
 * without reading any entries from the response.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.transaction.payment.OrderPaymentModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.ListHistoryResponse

class ListOrderPaymentResponseMapper constructor(private val repository: WalletRepository) : (ListHistoryResponse) -> List<OrderPaymentModel> {
    override fun invoke(response: ListHistoryResponse): List<OrderPaymentModel> {
        when {
            response.isSuccess -> {
                val result: MutableList<OrderPaymentModel> = ArrayList()
                return result
            }
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}
