/*
 * Reduces an OTP status response to whether the status reads active. Failures are reported through
 * the repository and then thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.user.CheckOTPResponse

internal class WalletRepositoryCheckSotpStatus(
    private val repository: WalletRepository
):Function1<CheckOTPResponse, Boolean>{
    /**
     * The comparison below ignores case, so "Active" or "ACTIVE" both give true and "inactive"
     * gives false.
     */
    private val active = "active"

    override fun invoke(response: CheckOTPResponse): Boolean {
        if (response.isSuccess){
            return response.data.status.equals(active, true)
        }
        repository.noticeActiveLayout(response)
        throw ServiceException(response.status, response.message)
    }

}
