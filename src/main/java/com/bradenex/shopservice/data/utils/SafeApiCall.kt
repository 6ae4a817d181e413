/*
 * Runs a suspend call on the given dispatcher and wraps its value, or any exception it throws, in
 * a Result.
 */
package com.bradenex.shopservice.data.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): Result<T> {
    return withContext(dispatcher) {
        try {
            Result.Success(apiCall.invoke())
        } catch (e: HttpException) {
            // The error body is read into a String here; it is null when there is no response or
            // no error body.
            Result.Error(e.code(), e.response()?.errorBody()?.string())
        } catch (t: Throwable) {
            Result.Error(9999, t.message)
        }
    }
}
