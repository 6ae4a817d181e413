/*
 * Extracts the string from a top-up confirmation response. Unlike most mappers here, it holds no
 * repository, so a failure is thrown without any noticeActiveLayout call.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

internal class WalletRepositoryConfirmTopUp : Function<BaseResponse<String>, String> {
    override fun apply(stringBaseResponse: BaseResponse<String>): String {
        if (!stringBaseResponse.isSuccess) throw ServiceException(
            stringBaseResponse.status,
            stringBaseResponse.message
        )
        // A successful response with null data yields an empty string instead of null.
        return stringBaseResponse.data ?: ""
    }
}
