package com.bradenex.internal.gnetwork.iktor

import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.domain.RefreshWindow
import com.bradenex.internal.gnetwork.domain.RetryResult
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Used in case of the *BEARER AUTHENTICATION* protocol.
 *
 * @see Auth for more information.
 */
interface IBearerAuth {
    /**
     * [This] adapter is responsible for handling the *BEARER AUTHENTICATION* process.
     */
    fun configAuth()

    /**
     * Clears the tokens.
     */
    fun clearTokens()

    /**
     * This list is used to store the time of each refresh request.
     */
    var refreshTimestamps: MutableList<Long>

    /**
     * The configuration for the refresh window.
     */
    var refreshWindow: RefreshWindow

    /**
     * Checks if the refresh requests are excessive.
     *
     * @return `true` if the number of refresh requests in the window exceeds the maximum allowed, `false` otherwise.
     */
    fun isRefreshExcessive(): Boolean

    /**
     * Refreshes the access token.
     *
     * @param request the original [HttpRequest] that triggered the refresh, or `null` if not available.
     * @param refreshTokensParams the parameters for refreshing the tokens, or `null` if not available.
     * @return the new [BearerTokens] after refreshing.
     */
    suspend fun refreshToken(request: HttpRequest? = null, refreshTokensParams: RefreshTokensParams? = null): BearerTokens?

    /**
     * Determines if a token refresh is necessary based on the response.
     *
     * @param domain the [Domain] associated with the response.
     * @param response the [HttpResponse] received.
     * @return the [RetryResult] indicating whether to retry with certain tokens.
     */
    suspend fun shouldRefreshToken(domain: Domain, response: HttpResponse): RetryResult

    /**
     * Determines if a token refresh is required based on the domain.
     *
     * @param domain the [Domain] associated with the request.
     * @return the [RetryResult] indicating whether to retry with certain tokens.
     */
    suspend fun shouldRefreshTokenIfRequired(domain: Domain): RetryResult

    /**
     * Determines if a retry should be attempted based on the domain and response.
     *
     * @param domain the [Domain] associated with the response.
     * @param response the [HttpResponse] received.
     * @return the [RetryResult] indicating whether to retry with certain tokens.
     */
    suspend fun shouldRetry(domain: Domain, response: HttpResponse): RetryResult

}
