/*
 * Reduces a delete response to true on success. Otherwise it throws ServiceException(0, message),
 * so false is never returned.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.CommonResponse

internal object DeleteQuickReplyUnwrapper : (CommonResponse) -> Boolean {
  override fun invoke(response: CommonResponse): Boolean {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return true
  }
}
