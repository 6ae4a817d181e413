/*
 * Function object that hands back the given response body unchanged.
 */
package com.bradenex.shopservice.data.repository.impl

import okhttp3.ResponseBody

internal object AccountSwitchInfoIdentity : (ResponseBody) -> ResponseBody {
  override fun invoke(response: ResponseBody): ResponseBody {
    return response
  }
}
