/*
 * Handles bearer-token authentication for an HTTP client, loading tokens from shared preferences
 * and refreshing them through the OAuth2 token endpoint. The constructor's init block installs
 * both the Ktor Auth bearer callbacks and an HttpSend interceptor. Before each request is sent,
 * the interceptor checks the stored expiry time, records a refresh attempt and refreshes if the
 * attempt rate stays under the window limit. A successful refresh writes the new tokens and expiry
 * back to preferences, where later loads read them.
 */
package com.bradenex.internal.gnetwork.domain.bearer.ghtkid

import android.content.Context
import android.net.Uri
import com.bradenex.base.common.data.remote.dto.response.LoginDataDto
import com.bradenex.internal.gnetwork.R
import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.constant.GUrl
import com.bradenex.internal.gnetwork.data.remote.dto.response.BaseResultDto
import com.bradenex.internal.gnetwork.di.BasicIDClient
import com.bradenex.internal.gnetwork.di.BearerIDClient
import com.bradenex.internal.gnetwork.domain.RefreshWindow
import com.bradenex.internal.gnetwork.domain.RetryResult
import com.bradenex.internal.gnetwork.domain.TokenEffect
import com.bradenex.internal.gnetwork.ext.addAuthorization
import com.bradenex.internal.gnetwork.ext.interceptRequestDomain
import com.bradenex.internal.gnetwork.iktor.IBearerAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.ILoadToken
import com.bradenex.internal.gnetwork.persistence.PrefHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.serialization.decodeFromString

/**
 * Client calls are delegated to bearerIDClient, whose httpClient gets the auth setup, while
 * refreshes go through basicIDClient.
 */
class BearerIDAuthImpl @Inject constructor(
    loadToken: ILoadToken,
    @BearerIDClient val bearerIDClient: IClient,
    @BasicIDClient val basicIDClient: IClient,
    @ApplicationContext val context: Context
) : IBearerAuth, IClient by bearerIDClient, ILoadToken by loadToken {
    /**
     * Start times of recent refresh attempts; all reads and writes lock on this instance because
     * interceptor calls can run concurrently.
     */
    override var refreshTimestamps = mutableListOf<Long>()
    override var refreshWindow = RefreshWindow()

    init {
        configAuth()
    }

    /**
     * Must run before any request, which is why init calls it; it changes the shared httpClient in
     * place.
     */
    override fun configAuth() {
        httpClient.plugin(Auth).bearer {
            loadTokens {
                loadToken()
            }

            refreshTokens {
                refreshToken()
            }

            // Returning true attaches the bearer header to every request up front instead of
            // waiting for a 401 challenge.
            sendWithoutRequest { true }
        }

        httpClient.apply {
            plugin(HttpSend).intercept { request ->
                interceptRequestDomain(request, domainKey)
                val domain = request.attributes[domainKey]
                val shouldRetry = shouldRefreshTokenIfRequired(domain)

                if (shouldRetry == RetryResult.Retry) {
                    // The attempt is recorded before isRefreshExcessive runs, so it counts toward
                    // the limit.
                    synchronized(this@BearerIDAuthImpl) { refreshTimestamps.add(System.currentTimeMillis()) }
                }

                val isRefreshExcessive = isRefreshExcessive()

                if (shouldRetry == RetryResult.Retry && isRefreshExcessive.not()) {
                    // Suspends the interceptor until the refresh finishes, so the request below is
                    // sent only afterwards.
                    val result = async { refreshToken() }.await()
                    // Empty tokens from a failed call also land here; the request is still
                    // executed below, without a new header.
                    if (result?.accessToken.isNullOrEmpty()) {
                        sendEffect(TokenEffect.Navigate(ggarenaiduri = Uri.parse("https://www.parcel-service.example/login")))
                    } else {
                        addAuthorization(
                            builder = request,
                            token = result?.accessToken
                        )
                    }
                }
                execute(request)
            }
        }
    }

    /**
     * Always returns a non-null BearerTokens, even when the stored values are empty.
     */
    override suspend fun loadToken(): BearerTokens? {
        val accessToken = PrefHelper.getGHTKIdToken(context)
        val refreshToken = PrefHelper.getGHTKIdRefreshToken(context)
        return BearerTokens(accessToken, refreshToken)
    }

    override suspend fun refreshToken(
        request: HttpRequest?,
        refreshTokensParams: RefreshTokensParams?,
    ): BearerTokens? {
        val refreshTokenGht = PrefHelper.getGHTKIdRefreshToken(context)
        // Without a stored refresh token, no request is made and the failure is thrown to the
        // caller.
        if (refreshTokenGht.isEmpty()) throw Exception(context.getString(R.string.gnetwork_network_refresh_token_error))
        val result =
            basicIDClient.doRequest(GUrl(Domain.DOMAIN_GHTK_ID, "/api/v1/oauth2/token"), method = HttpMethod.Post, parameters = Parameters.build {
                append("grant_type", "refresh_token")
                append("scope", "offline_access openid")
                append("refresh_token", refreshTokenGht)
            })
        // The body is read before the success check; on failure getOrNull yields null and the body
        // is never read.
        val resultDto = result.getOrNull()?.body<BaseResultDto?>()
        if (result.isSuccess.not()) {
            // Empty tokens rather than null signal failure; the interceptor treats both as needing
            // login.
            return BearerTokens("", "")
        }
        val data = resultDto?.data?.toString().orEmpty()
        val refreshTokenInfo = json.decodeFromString<LoginDataDto>(data)
        // Clearing the provider's cached tokens makes Auth call loadTokens again for later
        // requests.
        clearTokens()
        return handleRefreshTokenData(refreshTokenInfo)
    }

    override suspend fun shouldRetry(domain: Domain, response: HttpResponse): RetryResult {
        val statusCode = response.status.value
        val refreshToken = PrefHelper.getGHTKIdRefreshToken(context)
        println("HTTP status: $statusCode")
        // Retry only for a 401 and only while a refresh token is stored.
        val shouldRetry = if (statusCode == HttpStatusCode.Unauthorized.value && refreshToken.isNotEmpty()) RetryResult.Retry else RetryResult.DoNotRetry
        return shouldRetry
    }

    override suspend fun shouldRefreshTokenIfRequired(domain: Domain): RetryResult {
        val refreshToken = PrefHelper.getGHTKIdRefreshToken(context)
        val expiredTokenTime = PrefHelper.getLongValue(context, "PREF_KEY_TOKEN_EXPIRED")
        val timeNow = Calendar.getInstance().timeInMillis

        // An expiry of 0 means none is stored, so no refresh; e.g. expiry 1000 and now 2000 gives
        // Retry, expiry 3000 gives DoNotRetry.
        val shouldRetry =
            if (refreshToken.isNotEmpty() && (expiredTokenTime in 1..<timeNow)) RetryResult.Retry else RetryResult.DoNotRetry
        return shouldRetry
    }

    override suspend fun shouldRefreshToken(domain: Domain, response: HttpResponse): RetryResult {
        return RetryResult.Retry
    }

    override fun isRefreshExcessive(): Boolean {
        synchronized(this) {
            // The interval is in seconds; with interval 10 and maximumAttempts 3, a third attempt
            // within the last 10000 ms makes this true.
            val tenSecondsAgo = System.currentTimeMillis() - (refreshWindow.interval * 1000)
            // Old timestamps are dropped by replacing the list with a filtered copy.
            refreshTimestamps = refreshTimestamps.filter { it >= tenSecondsAgo }.toMutableList()
            return refreshTimestamps.size >= refreshWindow.maximumAttempts
        }
    }

    override fun clearTokens() {
        // Expects the bearer provider that configAuth installed; first() throws if none exists.
        httpClient.plugin(Auth).providers.filterIsInstance<BearerAuthProvider>().first().clearToken()
    }

    private suspend fun handleRefreshTokenData(
        refreshTokenInfo: LoginDataDto
    ): BearerTokens? {
        val newToken = refreshTokenInfo.state?.token.orEmpty()
        val token = refreshTokenInfo.accessToken.orEmpty()
        val refreshToken = refreshTokenInfo.refreshToken.orEmpty()
        // The expiry is set 10 seconds early; expiresIn 3600 gives now plus 3590000 ms.
        val expiredTokenTime = Calendar.getInstance().timeInMillis + (refreshTokenInfo.expiresIn.toInt() - 10) * 1000

        // If either token is missing, nothing is stored and null is returned.
        if (token.isEmpty() || refreshToken.isEmpty()) return null

        PrefHelper.apply {
            putStringValue(context, "PREF_KEY_TOKEN", token)
            putStringValue(context, "PREF_KEY_REFRESH_TOKEN", refreshToken)
            putStringValue(context, "PREF_KEY_STATE_TOKEN", newToken)
            putLongValue(context, "PREF_KEY_TOKEN_EXPIRED", expiredTokenTime)
        }
        return BearerTokens(token, refreshToken)
    }
}
