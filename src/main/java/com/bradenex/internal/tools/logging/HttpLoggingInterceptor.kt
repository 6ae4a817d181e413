/*
 * Returns the OkHttp builder unchanged and adds no interceptor.
 */
package com.bradenex.internal.tools.logging

import okhttp3.OkHttpClient

internal fun OkHttpClient.Builder.addLoggingInterceptor() : OkHttpClient.Builder {
    return this
}
