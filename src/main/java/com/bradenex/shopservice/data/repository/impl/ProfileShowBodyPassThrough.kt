/*
 * An identity function that returns the raw HTTP response body unchanged and unparsed.
 */
package com.bradenex.shopservice.data.repository.impl

import okhttp3.ResponseBody

internal object ProfileShowBodyPassThrough :
    (ResponseBody) -> ResponseBody {

    override fun invoke(response: ResponseBody): ResponseBody {
        return response
    }
}
