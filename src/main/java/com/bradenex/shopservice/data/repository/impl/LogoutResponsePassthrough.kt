package com.bradenex.shopservice.data.repository.impl

import okhttp3.ResponseBody

/**
 * Passes the logout response through unchanged.
 */
internal object LogoutResponsePassthrough : (ResponseBody) -> Any {
    /**
     * The body is returned as-is, with no success check and nothing read.
     */
    override fun invoke(response: ResponseBody): Any = response
}
