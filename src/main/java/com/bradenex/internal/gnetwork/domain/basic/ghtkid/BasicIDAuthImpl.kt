/*
 * Sets up the injected basic-ID HTTP client to attach basic-auth credentials, built from the
 * stored GCHAT client id and secret, and to rewrite each request's domain before sending. Setup
 * runs from the constructor, so the shared httpClient is configured before any caller uses this
 * instance.
 */
package com.bradenex.internal.gnetwork.domain.basic.ghtkid

import android.content.Context
import com.bradenex.internal.gnetwork.constant.AppType
import com.bradenex.internal.gnetwork.di.BasicIDClient
import com.bradenex.internal.gnetwork.ext.interceptRequestDomain
import com.bradenex.internal.gnetwork.iktor.IBasicAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.ILoadToken
import com.bradenex.internal.gnetwork.persistence.PrefHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.plugins.plugin
import javax.inject.Inject

class BasicIDAuthImpl @Inject constructor(
    loadToken: ILoadToken,
    @BasicIDClient client: IClient,
    @ApplicationContext val context: Context,
) : IBasicAuth,IClient by client, ILoadToken by loadToken {

    init {
        // Delegate targets are assigned from constructor parameters before this block runs, so
        // configAuth can reach httpClient through the delegated client.
        configAuth()
    }

    /**
     * Overrides the delegated loadToken, so this class reads credentials from preferences rather
     * than from the injected ILoadToken.
     */
    override suspend fun loadToken(): BasicAuthCredentials {
        return BasicAuthCredentials(
            username = PrefHelper.getClientId(AppType.GCHAT),
            password = PrefHelper.getClientSecretToken(AppType.GCHAT)
        )
    }

    override fun configAuth() {

        httpClient.plugin(Auth).basic {
            // Sends the Authorization header up front on every request instead of waiting for a
            // 401 challenge.
            sendWithoutRequest { true }
            credentials { loadToken() }
        }

        // Rewrites each outgoing request's domain before sending it.
        httpClient.plugin(HttpSend).intercept { request ->
            request.interceptRequestDomain(domainKey)
            // Continues the send chain with the rewritten request; without this call the request
            // is never sent.
            execute(request)
        }
    }

}
