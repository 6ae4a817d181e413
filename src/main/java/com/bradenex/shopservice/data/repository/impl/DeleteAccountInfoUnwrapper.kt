/*
 * Unwraps a delete-account response. On success it returns the nullable DeleteAccountDTO, and on
 * failure it throws ServiceException with code 0 and the server message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.common.DeleteAccountDTO

internal object DeleteAccountInfoUnwrapper : (BaseResponse<DeleteAccountDTO>) -> DeleteAccountDTO? {
  override fun invoke(response: BaseResponse<DeleteAccountDTO>): DeleteAccountDTO? {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
