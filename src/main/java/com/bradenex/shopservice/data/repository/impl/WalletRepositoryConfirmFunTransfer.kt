/*
 * Implements RxJava's Function, so it can be passed straight to map on a response stream. A
 * successful fund-transfer confirmation becomes true; a failure is reported to the repository,
 * then thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

internal class WalletRepositoryConfirmFunTransfer(
    private val repository: WalletRepository
) : Function<BaseResponse<Boolean>, Boolean> {
    override fun apply(responseDataBaseResponse: BaseResponse<Boolean>): Boolean {
        if (responseDataBaseResponse.isSuccess) {
            // The response's Boolean data is ignored; success alone decides the result.
            return true
        }
        repository.noticeActiveLayout(responseDataBaseResponse)
        throw ServiceException(responseDataBaseResponse.status, responseDataBaseResponse.message)
    }

}
