/*
 * Maps any Throwable to a BaseException. Existing ones pass through and IOExceptions become
 * network errors. Retrofit HTTP errors become server errors when the body parses as
 * ServerErrorResponse JSON, and plain HTTP errors otherwise. Anything else is wrapped as
 * unexpected.
 */
package com.bradenex.base.mvvm

import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException

fun Throwable.toBaseException(): BaseException {
    return when (this) {
        is BaseException -> this
        is IOException -> BaseException.toNetworkError(this)
        is HttpException -> {
            val response = response()
            val code = code()

            when (response?.errorBody()) {
                null -> BaseException.toHttpError(response, code)
                else -> {
                    // The error body can be read only once; a read failure is passed to safeLog
                    // and treated as an empty body.
                    val errorBodyAsString = try {
                        response.errorBody()?.string() ?: ""
                    } catch (e: Exception) {
                        e.safeLog()
                        ""
                    }

                    // Gson returns null for an empty string, so an empty or unreadable body falls
                    // back to toHttpError, as does malformed JSON.
                    val serverErrorResponse: ServerErrorResponse? = try {
                        Gson().fromJson(errorBodyAsString, ServerErrorResponse::class.java)
                    } catch (e: Exception) {
                        e.safeLog()
                        ServerErrorResponse()
                        null
                    }

                    when (serverErrorResponse) {
                        null -> BaseException.toHttpError(response, code)
                        else -> BaseException.toServerError(serverErrorResponse, response, code)
                    }
                }
            }
        }
        else -> BaseException.toUnexpectedError(this)
    }
}
