/*
 * Unwraps an AccountConfig from its response as a stateless object. A failure throws
 * ServiceException directly, with no repository notification.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.AccountConfig
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal object WalletRepositoryGetAccountConfig : Function1<BaseResponse<AccountConfig>, AccountConfig?> {
    override fun invoke(response: BaseResponse<AccountConfig>): AccountConfig? {
        if (!response.isSuccess) {
            throw ServiceException(response.status, response.message)
        }
        // The data is returned as received, with no mapping.
        return response.data
    }

}
