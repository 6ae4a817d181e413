/*
 * Unwraps a review-count response. On success it returns the nullable CountReview data, and on
 * failure it throws ServiceException with code 0 and the server message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.manageshop.CountReview

internal object CountReviewUnwrapper : (BaseResponse<CountReview>) -> CountReview? {
  override fun invoke(response: BaseResponse<CountReview>): CountReview? {
    if (!response.isSuccess) {
      throw ServiceException(0, response.message)
    }
    return response.data
  }
}
