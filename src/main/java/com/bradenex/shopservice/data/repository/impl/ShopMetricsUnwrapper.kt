/*
 * Converts a successful shop metrics response into a ShopMetricsModel and throws a
 * ServiceException on failure. The result is non-null, so the mapper must always produce a model.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.manageshop.convertToModel
import com.bradenex.shopservice.data.model.manageshop.ShopMetricsModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.ShopMetricsResponse

internal object ShopMetricsUnwrapper :
    (BaseResponse<ShopMetricsResponse>) -> ShopMetricsModel {

    override fun invoke(response: BaseResponse<ShopMetricsResponse>): ShopMetricsModel {
        return if (response.isSuccess) {
            // convertToModel from the manageshop mapper is called on data without a null check.
            response.data.convertToModel()
        } else {
            // The error code is fixed at 0 and the server message is carried through.
            throw ServiceException(0, response.message)
        }
    }
}
