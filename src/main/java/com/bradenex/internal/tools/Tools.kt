/*
 * Hooks for app tooling. Setup and event calls do nothing here, and the OkHttp builder extension
 * returns its receiver unchanged.
 */
package com.bradenex.internal.tools

import android.app.Application
import android.content.Context
import okhttp3.OkHttpClient

internal fun Application.setUpGHTKTools(
    appToken: String,
    sharedPreferencesName: String = "${this.packageName}_preferences",
) {
}

internal fun sendRequestlyEvent(eventName: String, eventData: Map<String, Any?>) {
}

internal fun OkHttpClient.Builder.addGHTKInterceptor(context: Context): OkHttpClient.Builder {
    return this
}
