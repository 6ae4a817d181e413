/*
 * Unwraps a product-count response. It throws ServiceException(0, message) on failure and
 * otherwise returns the count, which may be null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse

internal object CountProductsUnwrapper : (BaseResponse<Int?>) -> Int? {
  override fun invoke(response: BaseResponse<Int?>): Int? {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
