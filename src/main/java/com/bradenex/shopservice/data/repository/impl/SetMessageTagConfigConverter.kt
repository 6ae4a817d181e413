package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse

/**
 * BaseResponse → Boolean. A successful response maps to true; the data is ignored.
 */
internal object SetMessageTagConfigConverter : (BaseResponse<Boolean>) -> Boolean {
    override fun invoke(response: BaseResponse<Boolean>): Boolean {
        if (!response.isSuccess) throw ServiceException(0, response.message)
        // The Boolean in data is never read; success alone yields true, and failure always throws.
        return true
    }
}
