/*
 * Returns the integer count from a successful response as it is, so a null count stays null. A
 * failed response is reported to the WalletRepository and then thrown as a ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

class TransactionCountResponseMapper constructor(private val repository: WalletRepository) :
    (BaseResponse<Int>) -> Int? {
    override fun invoke(response: BaseResponse<Int>): Int? {
        when {
            response.isSuccess -> {
                return response.data
            }
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}
