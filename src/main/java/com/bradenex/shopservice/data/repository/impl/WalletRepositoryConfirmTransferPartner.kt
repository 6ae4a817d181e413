/*
 * Returns the string data of a successful partner-transfer confirmation. On failure it reports
 * through the repository, then throws ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

internal class WalletRepositoryConfirmTransferPartner(private val repository: WalletRepository) :
    Function<BaseResponse<String>, String> {
    /**
     * Declaring Exception lets Java callers see the same checked signature that RxJava's
     * Function.apply declares.
     */
    @Throws(Exception::class)
    override fun apply(stringBaseResponse: BaseResponse<String>): String {
        if (stringBaseResponse.isSuccess) {
            return stringBaseResponse.data
        }
        repository.noticeActiveLayout(stringBaseResponse)
        throw ServiceException(stringBaseResponse.status, stringBaseResponse.message)
    }
}
