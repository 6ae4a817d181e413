/*
 * Produces a CommonResponse carrying a fixed Vietnamese message that points the user to the Orders
 * screen.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.response.CommonResponse

internal object CreateDraftToEcomMessage : (Array<Any?>) -> CommonResponse {
  /**
   * The argument array is ignored, so the result is the same whatever it holds.
   */
  override fun invoke(it: Array<Any?>): CommonResponse {
    val response = CommonResponse()
    response.message = "Thao tác đã được thực hiện, vui lòng kiểm tra đơn trong màn Đơn hàng"
    return response
  }
}
