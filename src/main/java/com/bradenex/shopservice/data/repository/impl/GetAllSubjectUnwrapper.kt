package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO

/**
 * Unwraps the subject list and raises an error when the request failed.
 */
private object GetAllSubjectUnwrapper : (BaseResponse<List<SubjectDataDTO>>) -> List<SubjectDataDTO?>? {
  override fun invoke(response: BaseResponse<List<SubjectDataDTO>>): List<SubjectDataDTO?>? {
    if (!response.isSuccess) {
      // Code 0. The server's message is kept as the error text.
      throw ServiceException(0, response.message)
    }
    // Null and empty lists are both possible on success.
    return response.data
  }
}
