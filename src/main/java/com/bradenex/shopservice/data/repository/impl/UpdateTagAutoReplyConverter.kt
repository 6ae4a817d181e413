/*
 * Acts as a function from a CommonResponse to true, throwing ServiceException with code 0 and the
 * server message when the response reports failure.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.CommonResponse

/**
 * CommonResponse → Boolean. A successful response maps to true.
 */
internal object UpdateTagAutoReplyConverter : (CommonResponse) -> Boolean {
    override fun invoke(response: CommonResponse): Boolean {
        if (!response.isSuccess) throw ServiceException(0, response.message)
        return true
    }
}
