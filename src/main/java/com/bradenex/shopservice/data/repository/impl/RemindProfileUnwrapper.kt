/*
 * Returns the remind data from a successful profile response and throws a ServiceException
 * otherwise. The data is not converted and may be null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.profileshop.remind.RemindData

internal object RemindProfileUnwrapper :
    (BaseResponse<RemindData>) -> RemindData? {

    override fun invoke(response: BaseResponse<RemindData>): RemindData? {
        return if (response.isSuccess) {
            response.data
        } else {
            // The code is always 0, so the failure is identified by message only.
            throw ServiceException(0, response.message)
        }
    }
}
