package com.bradenex.shopservice.data.utils

/**
 * Outcome of a suspended call: the body, or the HTTP code with the error body's text (code 9999
 * when the call failed without an HTTP answer, carrying the failure's message).
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val code: Int? = null, val error: Any? = null) : Result<Nothing>()
}
