/*
 * Clears the cached tokens of the client's bearer auth provider, so the Auth plugin loads tokens
 * again on the next request.
 */
package com.bradenex.internal.gnetwork.ext

import com.bradenex.internal.gnetwork.constant.Domain

import io.ktor.client.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.util.AttributeKey

private val domainKey = AttributeKey<Domain>("DOMAIN")

fun HttpClient.clearTokens() {
    // plugin(Auth) throws if Auth is not installed, and first() throws if no bearer provider is
    // registered.
    plugin(Auth).providers.filterIsInstance<BearerAuthProvider>().first().clearToken()
}
