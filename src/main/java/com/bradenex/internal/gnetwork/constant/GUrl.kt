package com.bradenex.internal.gnetwork.constant

import com.bradenex.id.AuthenConstants
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * A request target: the [Domain] that the client resolves to its server, and the path on it.
 * Scheme, host and port come from [baseUrl], or from the app's one server setting when it is null.
 */
data class GUrl(
    val domain: Domain?,
    val path: String,
    val baseUrl: String? = null
) {
    private val url: Url
        get() = Url(baseUrl ?: AuthenConstants.serverUrl())

    val protocol: URLProtocol
        get() = url.protocol

    val host: String
        get() = url.host

    val port: Int
        get() = url.port
}
