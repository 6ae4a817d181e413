/*
 * Sets up the injected client so requests to the cookie's domain carry a fixed PHPSESSID session
 * cookie. configHeaders runs from init, so this is done at construction.
 */
package com.bradenex.internal.gnetwork.domain.session.ecom

import android.content.Context
import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.ext.getCookie
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.internal.gnetwork.iktor.IHeader
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.plugins.cookies.ConstantCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.http.Cookie
import javax.inject.Inject

class EcomHeaderImpl @Inject constructor(
    client: IClient,
    @ApplicationContext val context: Context,
) : IHeader, IClient by client {

    init {
        configHeaders()
    }

    /**
     * Empty because the session travels in the cookie rather than in headers.
     */
    override fun header(): Map<String, String> = hashMapOf<String, String>()

    // Replaces the shared client with one that always sends the ecom session cookie
    override fun configHeaders() {
        httpClient = httpClient.config {
            this.install(HttpCookies) {
                // The cookie value is read once, when this storage is built, so later changes to
                // the stored cookie are not picked up.
                storage = ConstantCookiesStorage(
                    Cookie("PHPSESSID", Domain.DOMAIN_ECOM.getCookie(context), domain = "chat.shop.example")
                )
            }
        }
    }
}
