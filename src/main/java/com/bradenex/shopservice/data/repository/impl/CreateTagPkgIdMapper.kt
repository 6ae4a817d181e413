/*
 * Maps a tag response to its Long id. A success whose data is null still yields null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.remote.response.BaseResponse

internal object CreateTagPkgIdMapper : (BaseResponse<Long?>) -> Long? {
  override fun invoke(it: BaseResponse<Long?>): Long? {
    // -1 marks a failed request
    return if (it.isSuccess) it.data else -1L
  }
}
