/*
 * Setup does nothing here, and the builder extension returns its receiver unchanged.
 */
package com.bradenex.internal.tools.flipper

import android.content.Context
import okhttp3.OkHttpClient

internal fun Context.setUpFlipper() {

}

internal fun OkHttpClient.Builder.addFlipperInterceptor(context: Context): OkHttpClient.Builder {
    return this
}
