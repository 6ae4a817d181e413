/*
 * A stateless singleton that returns the bill auto-payment list from a successful response
 * unchanged, which may be null. Otherwise it throws a ServiceException built from the status and
 * message, without reporting to any repository first.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

object BillAutoPaymentResponseMapper :
    (BaseResponse<List<BillAutoPayment>>) -> List<BillAutoPayment>? {
    override fun invoke(response: BaseResponse<List<BillAutoPayment>>): List<BillAutoPayment>? {
        when {
            response.isSuccess -> {
                return response.data
            }
            else -> {
                throw ServiceException(response.status, response.message)
            }
        }
    }
}
