/*
 * Configuration blocks for ktor client plugins, each a lambda on one plugin's config type: the
 * default server URL and common headers, logging, one line per response, retries and timeouts.
 */
package com.bradenex.internal.gnetwork.base

import com.bradenex.id.AuthenConstants
import com.bradenex.internal.gnetwork.constant.Constant
import com.bradenex.internal.gnetwork.util.getHeadersCommon
import com.bradenex.internal.logger.LogUtils
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.request.header

/**
 * Every request starts from the app's server and carries the common app/device headers.
 */
internal fun DefaultRequest.DefaultRequestBuilder.defaultRequest(client: BaseClientImpl) {
    // Request URL parts left unset, such as the scheme and host, are taken from this server
    // address.
    url(AuthenConstants.serverUrl())
    getHeadersCommon(client.context, client.appType).forEach { (key, value) ->
        header(key, value)
    }
}

internal val loggingConfig: Logging.Config.() -> Unit = {
    logger = object : Logger {
        override fun log(message: String) {
            // Every ktor log message is written as a debug line under LogUtils' single tag.
            LogUtils.d(message)
        }
    }
    level = LogLevel.INFO
}

internal val responseObserverConfig: ResponseObserver.Config.() -> Unit = {
    onResponse { response ->
        LogUtils.d("HTTP ${response.status.value} ${response.call.request.url}")
    }
}

/**
 * A 5xx response is retried up to two more times, three attempts in all, with the wait growing
 * exponentially between them.
 */
internal val requestRetryConfig: HttpRequestRetry.Configuration.() -> Unit = {
    retryOnServerErrors(maxRetries = 2)
    exponentialDelay()
}

internal val timeoutConfig: HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit = {
    requestTimeoutMillis = Constant.REQUEST_TIMEOUT
    connectTimeoutMillis = Constant.REQUEST_TIMEOUT
    socketTimeoutMillis = Constant.REQUEST_TIMEOUT
}
