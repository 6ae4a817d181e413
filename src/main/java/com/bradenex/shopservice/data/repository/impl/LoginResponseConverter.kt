/*
 * Used as a function value that turns a login response into a LoginModel, or throws when the
 * server reports failure.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.fulfilment.convertToModel
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.login.LoginMoshopDTO

/**
 * Converts BaseResponse<LoginMoshopDTO> → LoginModel.
 */
internal object LoginResponseConverter : (BaseResponse<LoginMoshopDTO>) -> LoginModel {
    override fun invoke(response: BaseResponse<LoginMoshopDTO>): LoginModel {
        // Code 0 and the server's message go into the exception, and data is never read on
        // failure.
        if (!response.isSuccess) throw ServiceException(0, response.message)
        return response.data.convertToModel()
    }
}
