/*
 * Extracts the bank name from a successful transfer-bank response. A failed response is first
 * passed to the WalletRepository and then raised as a ServiceException carrying its status and
 * message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.bank.TransferBankDTO
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

class BankNameResponseMapper constructor(private val repository: WalletRepository) : (BaseResponse<TransferBankDTO>) -> String? {
    override fun invoke(response: BaseResponse<TransferBankDTO>): String? {
        when {
            response.isSuccess -> {
                // Only the name is returned, and every other field of TransferBankDTO is dropped.
                return response.data.name
            }
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}
