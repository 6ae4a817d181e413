/*
 * Converts a successful shop account list response into ShopAccountModel items and throws a
 * ServiceException when the response is unsuccessful. Unlike the bank unwrappers, the result is
 * converted and never declared nullable.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.manageshop.convertToModel
import com.bradenex.shopservice.data.model.manageshop.ShopAccountModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.swtichaccount.ShopAccountsDTO

internal object ListShopAccountsUnwrapper :
    (BaseResponse<ArrayList<ShopAccountsDTO>>) -> ArrayList<ShopAccountModel> {

    override fun invoke(
        response: BaseResponse<ArrayList<ShopAccountsDTO>>,
    ): ArrayList<ShopAccountModel> {
        return if (response.isSuccess) {
            // convertToModel is the manageshop mapper extension and turns the DTO list into a new
            // model list.
            response.data.convertToModel()
        } else {
            // The code is fixed at 0, so failures differ only by message.
            throw ServiceException(0, response.message)
        }
    }
}
