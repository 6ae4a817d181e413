package com.bradenex.base.mvvm

import java.io.IOException
import retrofit2.Response

/**
 * A failed request, sorted by kind: no network, an HTTP error (with the server's error body when
 * it sent one) or anything else. httpCode is 0 where no response came.
 */
class BaseException(
  val errorType: ErrorType,
  message: String?,
  val httpCode: Int = 0,
  val response: Response<*>? = null,
  val serverErrorResponse: ServerErrorResponse? = null,
  cause: Throwable? = null
) : RuntimeException(message, cause) {

  enum class ErrorType { NETWORK, HTTP, SERVER, UNEXPECTED }

  companion object {
    fun toNetworkError(cause: Throwable) =
      BaseException(ErrorType.NETWORK, cause.message, cause = cause)

    fun toHttpError(response: Response<*>?, httpCode: Int) =
      BaseException(ErrorType.HTTP, response?.message(), httpCode, response)

    fun toServerError(serverErrorResponse: ServerErrorResponse, response: Response<*>?, httpCode: Int) =
      BaseException(ErrorType.SERVER, serverErrorResponse.message, httpCode, response, serverErrorResponse)

    fun toUnexpectedError(cause: Throwable) =
      BaseException(ErrorType.UNEXPECTED, cause.message, cause = cause)
  }
}
