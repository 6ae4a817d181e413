/*
 * Plain-function forms of HttpRequestBuilder's interceptRequestDomain and addAuthorization
 * extensions, which take the builder as the first argument and only delegate.
 */
package com.bradenex.internal.gnetwork.ext

import com.bradenex.internal.gnetwork.constant.Domain
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey

fun interceptRequestDomain(builder: HttpRequestBuilder, domainKey: AttributeKey<Domain>) =
    builder.interceptRequestDomain(domainKey)

fun addAuthorization(builder: HttpRequestBuilder, token: String?) = builder.addAuthorization(token)
