/*
 * Unwraps a quick-answer creation response. On success it returns the nullable QuickAnswerDTO, and
 * on failure it throws ServiceException with code 0 and the server message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.social.quickreply.QuickAnswerDTO

internal object CreateQuickReplyUnwrapper : (BaseResponse<QuickAnswerDTO>) -> QuickAnswerDTO? {
  override fun invoke(response: BaseResponse<QuickAnswerDTO>): QuickAnswerDTO? {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
