/*
 * Unwraps a fee response into its Double data on success; on failure it reports the response to
 * the repository, then throws ServiceException with the response's status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class WalletRepositoryCalculateFee(
    private val repository: WalletRepository
) : Function1<BaseResponse<Double>, Double?> {
    override fun invoke(response: BaseResponse<Double>): Double? {
        if (response.isSuccess) {
            return response.data
        }
        // Notifying the repository comes before the throw, because nothing after the throw would
        // run.
        repository.noticeActiveLayout(response)
        throw ServiceException(response.status, response.message)
    }

}
