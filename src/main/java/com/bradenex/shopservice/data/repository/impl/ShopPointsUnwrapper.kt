/*
 * Returns the GGold overview DTO from a successful shop points response and throws a
 * ServiceException otherwise. No mapping is done, and the result may be null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO

internal object ShopPointsUnwrapper :
    (BaseResponse<GGoldOverviewDTO>) -> GGoldOverviewDTO? {

    override fun invoke(
        response: BaseResponse<GGoldOverviewDTO>,
    ): GGoldOverviewDTO? {
        return if (response.isSuccess) {
            response.data
        } else {
            // The code is always 0, so callers can tell failures apart only by message.
            throw ServiceException(0, response.message)
        }
    }
}
