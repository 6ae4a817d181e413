/*
 * Setup does nothing here, and the builder extension returns its receiver unchanged.
 */
package com.bradenex.internal.tools.requestly

import okhttp3.OkHttpClient

internal fun setUpRequestly() {

}

internal fun OkHttpClient.Builder.addRequestlyInterceptor(): OkHttpClient.Builder {
    return this
}
