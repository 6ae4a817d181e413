package com.bradenex.internal.gnetwork.domain

/**
 * Only Retry and RetryWithDelay count as retry-required in idRetryRequired; both DoNotRetry
 * variants do not.
 */
sealed class RetryResult{
    /**
     * Retry immediately
     */
    object Retry : RetryResult()

    /**
     * Retry with the supplied delay
     * [timeInMilliseconds] time in milliseconds you have to wait to retry
     */
    class RetryWithDelay(
        val timeInMilliseconds: Long = 200L,
    ) : RetryResult()

    /**
     * Do not retry
     */
    object DoNotRetry : RetryResult()

    /**
     * Do not retry
     *  @param error  relative error
     */
    class DoNotRetryWithError(
        error: String,
    ) : RetryResult()
}
