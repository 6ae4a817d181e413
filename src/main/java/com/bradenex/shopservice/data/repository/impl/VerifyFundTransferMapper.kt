/*
 * On success returns the BaseResponse's String data, possibly null; on failure the response goes
 * to the repository's noticeActiveLayout and a ServiceException with its status and message is
 * thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class VerifyFundTransferMapper(val repository: WalletRepository) : (BaseResponse<String>) -> String? {
    override fun invoke(response: BaseResponse<String>): String? {
        if(response.isSuccess) {
            return response.data
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }
}
