/*
 * RxJava Function that returns a successful BaseResponse's String data and, on failure, calls the
 * repository's noticeActiveLayout, then throws ServiceException with the status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

class TransferPartnerVerifyMapper(val repository: WalletRepository) : Function<BaseResponse<String>, String> {
    override fun apply(response: BaseResponse<String>): String {
        if(response.isSuccess) {
            return response.data
        } else {
            repository.noticeActiveLayout(response)
            // Thrown inside apply, so the stream using this Function ends with this error.
            throw ServiceException(response.status, response.message)
        }
    }
}
