/*
 * Maps every failure of a Retrofit RxJava2 call into a ServiceException so subscribers only ever
 * see one error type. The factory delegates adapter creation to the stock RxJava2 factory and
 * wraps each adapter it returns. Each wrapper then attaches an error-resume step to Single,
 * Observable and Completable streams. That step sorts errors: HTTP errors become the status code
 * plus the message parsed from the error body, I/O errors become a network code, and anything else
 * becomes an unknown code.
 */
package com.bradenex.shopservice.data.remote

import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The constructor is private, so instances come only from create().
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * A null from the RxJava2 factory means it cannot adapt this return type, and the null is
     * passed on so Retrofit can ask its other factories.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = original.get(returnType, annotations, retrofit)?.let { RxCallAdapterWrapper(it) }

    // Wraps the RxJava2 adapter so that every error reaching the stream is mapped to a ServiceException.
    private class RxCallAdapterWrapper<R>(private val wrapped: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun responseType() = wrapped.responseType()

        override fun adapt(call: Call<R>): Any {
            val adapt = wrapped.adapt(call)

            // Other stream types, such as Flowable or Maybe, are returned unchanged, so their
            // errors are not mapped.
            return when (adapt) {
                is Single<*> -> adapt.onErrorResumeNext { throwable -> Single.error(asRetrofitException(throwable)) }
                is Observable<*> -> adapt.onErrorResumeNext { throwable: Throwable -> Observable.error(asRetrofitException(throwable)) }
                is Completable -> adapt.onErrorResumeNext { throwable -> Completable.error(asRetrofitException(throwable)) }
                else -> adapt
            }
        }

        /**
         * When a body exists, it is parsed as JSON into ErrorResponse, and its string code is
         * carried into sErrorCode. If parsing throws, or there is no body, the HTTP status message
         * is used instead, or the generic fallback text if that is blank.
         */
        private fun httpError(response: Response<*>): ServiceException {
            val body = response.errorBody()
            if (body != null) {
                try {
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(
                            body.string(),
                            ErrorResponse::class.java
                        )
                    return ServiceException(
                        response.code(),
                        if (errorResponse.message.isNullOrBlank()) {
                            "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ."
                        } else {
                            errorResponse.message
                        },
                        errorResponse.errorCode
                    )
                } catch (exception: Exception) {
                    return ServiceException(
                        response.code(),
                        response.message().ifBlank { "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ." }
                    )
                }
            }
            return ServiceException(
                response.code(),
                response.message().ifBlank { "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ." }
            )
        }

        /**
         * Uses code -1 with the exception's own message, or the generic fallback text when the
         * message is null.
         */
        private fun networkError(exception: IOException)
            = ServiceException(NETWORK_ERROR_CODE, if (exception.message != null) {exception.message!!} else {"Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ."})

        private fun unexpectedError() =
            ServiceException(
                UNKNOWN_ERROR_CODE,
                "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ."
            )


        /**
         * An existing ServiceException is returned as is, so it is never wrapped twice. For
         * example, an HTTP 404 whose parsed message is blank gives ServiceException(404, fallback
         * text, parsed code). An HttpException without a response, or any failure inside
         * httpError, yields the unknown code 0.
         */
        fun asRetrofitException(throwable: Throwable): ServiceException = if (throwable is ServiceException) {
            throwable
        } else {
            if (throwable is HttpException) {
                val response = throwable.response()

                try {
                    if (response != null) {
                        httpError(response)
                    } else {
                        unexpectedError()
                    }
                } catch (e: Exception) {
                    unexpectedError()
                }

            } else if (throwable is IOException) {
                networkError(throwable)
            } else {
                unexpectedError()
            }
        }
    }

    companion object {
        /**
         * The unknown code 0 is the same code that ServiceException's message-only constructor
         * assigns.
         */
        private const val NETWORK_ERROR_CODE = -1
        private const val UNKNOWN_ERROR_CODE = 0
        fun create(): CallAdapter.Factory =
            RxErrorHandlingCallAdapterFactory()
    }
}
