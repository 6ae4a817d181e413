package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO

/**
 * Unwraps the subject list and raises an error when the request failed.
 */
internal object GetAllSubjectUnwrapper : (BaseResponse<List<SubjectDataDTO>>) -> List<SubjectDataDTO?> {
  override fun invoke(response: BaseResponse<List<SubjectDataDTO>>): List<SubjectDataDTO?> {
    if (!response.isSuccess) {
      // Code 0. The server's message is kept as the error text.
      throw ServiceException(0, response.message)
    }
    // An empty list is possible on success; a null one fails the call (RxJava's map takes no null).
    return response.data!!
  }
}
