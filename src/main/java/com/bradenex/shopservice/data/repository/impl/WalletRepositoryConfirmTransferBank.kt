/*
 * Maps a bank-transfer confirmation response to true on success. On failure it reports the
 * response to the repository before throwing a ServiceException with its status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

internal class WalletRepositoryConfirmTransferBank(
    private val repository: WalletRepository
) : Function<BaseResponse<Boolean>, Boolean> {

    override fun apply(booleanBaseResponse: BaseResponse<Boolean>): Boolean {
        if (booleanBaseResponse.isSuccess) {
            return true
        }
        // This must come before the throw so the repository sees every failed confirmation.
        repository.noticeActiveLayout(booleanBaseResponse)
        throw ServiceException(booleanBaseResponse.status, booleanBaseResponse.message)
    }

}
