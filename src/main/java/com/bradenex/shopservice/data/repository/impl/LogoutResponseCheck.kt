/*
 * Maps a CommonResponse to true when it reports success, and otherwise throws ServiceException
 * with its status and message, so the result is never false.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.CommonResponse

internal object LogoutResponseCheck : (CommonResponse) -> Boolean {
    override fun invoke(response: CommonResponse): Boolean {
        if (!response.isSuccess) {
            throw ServiceException(response.status, response.message)
        }
        return true
    }
}
