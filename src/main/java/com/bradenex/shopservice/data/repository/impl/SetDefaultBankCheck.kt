/*
 * Checks a BaseResponse<Boolean> as an RxJava Function: success yields true whatever the data
 * holds, while failure throws ServiceException with the response's status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

class SetDefaultBankCheck(private val repository: WalletRepository): io.reactivex.functions.Function<BaseResponse<Boolean>, Boolean> {
    override fun apply(response: BaseResponse<Boolean>): Boolean {
        if(response.isSuccess) {
            return true
        } else {
            // Runs before the throw, so the repository receives the failed response before the
            // error reaches the stream.
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }
}
