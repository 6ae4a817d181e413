/*
 * Unwraps a subject creation response. On success it returns the nullable SubjectDataDTO, and on
 * failure it throws ServiceException with code 0 and the server message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO

internal object CreateSubjectUnwrapper : (BaseResponse<SubjectDataDTO>) -> SubjectDataDTO? {
  override fun invoke(response: BaseResponse<SubjectDataDTO>): SubjectDataDTO? {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
