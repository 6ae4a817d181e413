/*
 * Shapes outgoing Ktor requests by a Domain value that callers store in the request attributes.
 * interceptRequestDomain maps the domain to a base-URL key, resolves it, and rewrites scheme,
 * host, port and path prefix. isUseGHTKIdToken reports whether the domain is one of eleven listed
 * ones. addAuthorization writes the Bearer header, and getCookie reads the domain's stored cookie.
 * The same AttributeKey must be passed to each function so they all see one domain.
 */
package com.bradenex.internal.gnetwork.ext

import android.content.Context
import com.bradenex.id.AuthenConstants
import io.ktor.http.Url
import io.ktor.http.encodedPath

import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.persistence.PrefHelper
import com.bradenex.internal.gnetwork.util.BuildConfigHelper

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey

import kotlinx.coroutines.runBlocking

fun HttpRequestBuilder.interceptRequestDomain(
    domainKey: AttributeKey<Domain>
) {
    var baseUrlKey: String? = null
    if (attributes.contains(domainKey)) {
        val domain = attributes[domainKey]
        // Each key is resolved through BuildConfigHelper.getBaseUrl. The else branch and a missing
        // attribute both leave the key null, so the request URL stays as the caller built it.
        baseUrlKey = when (domain) {
            Domain.DOMAIN_ECOM -> "BASE_ECOM_URL"
            Domain.DOMAIN_KHACHHANG -> "BASE_SHOP_URL"
            Domain.DOMAIN_GHTK_ID -> "auth.internal.example"
            Domain.DOMAIN_X -> "GHTK_X_URL"
            Domain.DOMAIN_GCHAT -> "chat.internal.example"
            Domain.DOMAIN_DELIVERY -> "GHTK_DELIVERY_URL"
            Domain.DOMAIN_COD_STAR -> "GHTK_COD_STAR_URL"
            Domain.DOMAIN_TICKET -> "GHTK_DOMAIN_TICKET"
            Domain.DOMAIN_QLTS -> "QLTS_DOMAIN"
            Domain.DOMAIN_CANDIDATE -> "GHTK_CANDIDATE_URL"
            Domain.DOMAIN_QLTM -> "QLTM_DOMAIN"
            Domain.DOMAIN_WH -> "FB_BASE_URL"
            Domain.DOMAIN_KHACHHANG_SERVICE -> "BASE_SHOP_SERVICE_URL"
            Domain.DOMAIN_CALL -> "GHTK_GCALL_ROOM"
            Domain.DOMAIN_MKT -> "MARKETING_URL"
            Domain.DOMAIN_KPI -> "DOMAIN_KPI_URL"
            Domain.DOMAIN_HRM -> "DOMAIN_HRM"
            Domain.DOMAIN_TRACING -> "tracing.internal.example"
            else -> null
        }
    }

    // The host app's BuildConfig may name a base URL for the key; otherwise the app's one server
    // setting serves every domain, the tracing service under its /tracing path. A base URL's path
    // goes before the request's once, however many interceptors resolve the domain.
    baseUrlKey?.let {
        val tracing = attributes.getOrNull(domainKey) == Domain.DOMAIN_TRACING
        val fallback = AuthenConstants.serverUrl() + if (tracing) "/tracing" else ""
        val baseUrl = Url(BuildConfigHelper.getBaseUrl(it).ifEmpty { fallback })
        url.protocol = baseUrl.protocol
        url.host = baseUrl.host
        url.port = baseUrl.port
        val prefix = baseUrl.encodedPath.trimEnd('/')
        if (prefix.isNotEmpty() && !url.encodedPath.startsWith("$prefix/")) {
            url.encodedPath = prefix + "/" + url.encodedPath.trimStart('/')
        }
    }

}

/**
 * set replaces any earlier Authorization value. A null token is written as the literal text
 * "null".
 */
fun HttpRequestBuilder.addAuthorization(token:String?) {
    headers.set("Authorization", "Bearer $token")
}

fun Domain.getCookie(context: Context) : String = runBlocking {
    // Cookie key stored for each domain; other domains look up an empty key
    val cookieKey = when(this@getCookie) {
        Domain.DOMAIN_ECOM -> "access_token_new"
        Domain.DOMAIN_COD_STAR -> "access_token_cod_star"
        Domain.DOMAIN_DELIVERY -> "COD_ACTION_SESSION"
        Domain.DOMAIN_KHACHHANG -> "KEY_PHPSESSID"
        Domain.DOMAIN_CANDIDATE -> "CANDIDATE_SESSION"
        else -> ""
    }
    // runBlocking blocks the calling thread until the cookie is read. A missing value becomes an
    // empty string.
    return@runBlocking PrefHelper.getCookie(context, cookieKey).orEmpty()

}

fun HttpRequestBuilder.isUseGHTKIdToken(domainKey: AttributeKey<Domain>) : Boolean {
    // attributes[] throws when the request has no domain attribute, unlike interceptRequestDomain,
    // which checks first.
    val domain = attributes[domainKey]
    return domain == Domain.DOMAIN_KHACHHANG_SERVICE
            || domain == Domain.DOMAIN_X
            || domain == Domain.DOMAIN_GCHAT
            || domain == Domain.DOMAIN_QLTS
            || domain == Domain.DOMAIN_QLTM
            || domain == Domain.DOMAIN_WH
            || domain == Domain.DOMAIN_CALL
            || domain == Domain.DOMAIN_MKT
            || domain == Domain.DOMAIN_KPI
            || domain == Domain.DOMAIN_HRM
            || domain == Domain.DOMAIN_GHTK_ID
}
