/*
 * Unwraps a config response. It returns the ConfigDTO when the server reports success, and that
 * value may be null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.common.ConfigDTO

internal object CommonConfigUnwrapper : (BaseResponse<ConfigDTO>) -> ConfigDTO? {
  override fun invoke(response: BaseResponse<ConfigDTO>): ConfigDTO? {
    if (!response.isSuccess) {
      // Code 0 is fixed, so callers can tell failures apart only by the server message.
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
