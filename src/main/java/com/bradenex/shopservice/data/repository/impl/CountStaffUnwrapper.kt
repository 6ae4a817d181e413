/*
 * Unwraps a staff-count response. On success it returns the nullable CountStaff data, and on
 * failure it throws ServiceException with code 0 and the server message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.CountStaff

internal object CountStaffUnwrapper : (BaseResponse<CountStaff>) -> CountStaff? {
  override fun invoke(response: BaseResponse<CountStaff>): CountStaff? {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
