/*
 * Singleton returning a successful BaseResponse's AccountConfig data, which may be null, and
 * throwing ServiceException with the response's status and message otherwise; it holds no
 * repository to notify.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.AccountConfig
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal object UpdateAccountConfigMapper : (BaseResponse<AccountConfig>) -> AccountConfig? {
    override fun invoke(response: BaseResponse<AccountConfig>): AccountConfig? {
        return if (response.isSuccess) {
            response.data
        } else {
            throw ServiceException(response.status, response.message)
        }
    }
}
