/*
 * Maps a successful tag response into TagOrderModel items for order filtering and throws a
 * ServiceException on failure. The input is a plain List, while the result is an ArrayList.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.order.convertToModel
import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.model.order.filter.TagOrderModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse

internal object ListTagOrderUnwrapper :
    (BaseResponse<List<Tag>>) -> ArrayList<TagOrderModel> {

    override fun invoke(
        response: BaseResponse<List<Tag>>,
    ): ArrayList<TagOrderModel> {
        return if (response.isSuccess) {
            // This is the order mapper's convertToModel, not the manageshop one with the same
            // name.
            response.data.convertToModel()
        } else {
            // The error code is always 0 and the message comes from the server.
            throw ServiceException(0, response.message)
        }
    }
}
