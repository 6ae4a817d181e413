package com.bradenex.internal.gnetwork.base

import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.IHeader

import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin

import javax.inject.Inject

class BaseHeaderImpl @Inject constructor(
    iClient: IClient
) : IHeader, IClient by iClient {

    /**
     * Runs at construction, so the delegated client carries the header-setting interceptor before
     * first use.
     */
    init {
        configHeaders()
    }

    /**
     * Returns an empty map, so the interceptor adds no headers. A header's set replaces any
     * existing value for that key.
     */
    override fun header(): Map<String, String> {
        return hashMapOf()
    }

    override fun configHeaders() {
        // The interceptor is attached to the delegated client in place, keeping its other interceptors
        httpClient.plugin(HttpSend).intercept { request ->
            header().forEach { (key, value) -> request.headers.set(key, value) }
            return@intercept execute(request)
        }
    }
}
