/*
 * Maps a schedule-confirmation response to true on success. On failure it reports the response
 * through noticeActiveLayout and then throws a ServiceException, which RxJava delivers as an
 * onError signal.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

internal class WalletRepositoryConfirmSchedule(
    private val repository: WalletRepository
) : Function<BaseResponse<Boolean>, Boolean> {
    override fun apply(response: BaseResponse<Boolean>): Boolean {
        if (response.isSuccess) {
            return true
        }
        repository.noticeActiveLayout(response)
        throw ServiceException(response.status, response.message)
    }

}
