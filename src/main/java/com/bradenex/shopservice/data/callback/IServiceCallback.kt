/*
 * Receives the outcome of a service call: onSuccess with the typed response, or onError with an
 * ErrorResponse.
 */
package com.bradenex.shopservice.data.callback

import com.bradenex.shopservice.data.remote.response.ErrorResponse

interface IServiceCallback<T> {
    fun onSuccess(response: T)
    fun onError(errorResponse: ErrorResponse)
}
