/*
 * An identity function that hands back the raw response body untouched and unparsed.
 */
package com.bradenex.shopservice.data.repository.impl

import okhttp3.ResponseBody

internal object ScenarioListBodyPassThrough :
    (ResponseBody) -> ResponseBody {

    override fun invoke(response: ResponseBody): ResponseBody {
        return response
    }
}
