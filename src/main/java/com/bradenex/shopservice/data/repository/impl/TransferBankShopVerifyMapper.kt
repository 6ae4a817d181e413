/*
 * Unwraps a BaseResponse<String>: success returns its data, possibly null, and failure hands the
 * response to the repository's noticeActiveLayout before throwing ServiceException built from its
 * status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class TransferBankShopVerifyMapper(val repository: WalletRepository) : (BaseResponse<String>) -> String? {
    override fun invoke(response: BaseResponse<String>): String? {
        if(response.isSuccess) {
            return response.data
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }
}
