/*
 * Singleton that returns the BillAutoPayment data of a successful BaseResponse, possibly null, and
 * on failure throws ServiceException at once, with no repository callback because it holds no
 * repository.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal object UnregisterAutoPaymentMapper: (BaseResponse<BillAutoPayment>) -> BillAutoPayment? {
    override fun invoke(response: BaseResponse<BillAutoPayment>): BillAutoPayment? {
        if(response.isSuccess) {
            return response.data
        } else {
            throw ServiceException(response.status, response.message)
        }
    }
}
