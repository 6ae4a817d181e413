/*
 * Groups string constants under a top-level object and a nested NetworkModule object. Apart from
 * DOMAIN_TRACING, each constant's value is spelled exactly like its own name.
 */
package com.bradenex.internal.gnetwork.constant

object CommonBuildConfig {
    const val VERSION_CODE = "VERSION_CODE"
    const val VERSION_NAME = "VERSION_NAME"
    const val API_VERSION = "API_VERSION"

    /**
     * URL, domain, socket and environment identifiers sit here, apart from the version identifiers
     * above.
     */
    object NetworkModule {
        const val BASE_SHOP_SERVICE_URL = "BASE_SHOP_SERVICE_URL"
        const val BASE_SHOP_URL = "BASE_SHOP_URL"
        const val BASE_GHTK_ID_URL = "BASE_GHTK_ID_URL"
        const val BASE_ECOM_URL = "BASE_ECOM_URL"
        const val FB_BASE_URL = "FB_BASE_URL"
        const val MARKETING_URL = "MARKETING_URL"
        const val GHTK_DELIVERY_URL = "GHTK_DELIVERY_URL"
        const val GHTK_X_URL = "GHTK_X_URL"
        const val QLTS_DOMAIN = "QLTS_DOMAIN"
        const val GHTK_CANDIDATE_URL = "GHTK_CANDIDATE_URL"
        const val QLTM_DOMAIN = "QLTM_DOMAIN"
        const val GHTK_CHAT_URL = "GHTK_CHAT_URL"
        const val GHTK_CALL_WEB_SOCKET_URL = "GHTK_CALL_WEB_SOCKET_URL"
        const val GHTK_CHAT_WEB_SOCKET_URL = "GHTK_CHAT_WEB_SOCKET_URL"
        const val GHTK_DOMAIN_TICKET = "GHTK_DOMAIN_TICKET"
        const val GHTK_COD_STAR_URL = "GHTK_COD_STAR_URL"
        const val DOMAIN_KPI_URL = "DOMAIN_KPI_URL"
        const val DOMAIN_HRM = "DOMAIN_HRM"
        const val ECOM_ENV = "ECOM_ENV"
        const val GHTK_GCALL_ROOM = "GHTK_GCALL_ROOM"
        const val SOCKET_BASE_URL = "SOCKET_BASE_URL"
        const val SOCKET_AUTHENTICATOR_KEY = "SOCKET_AUTHENTICATOR_KEY"
        const val GHTK_GCALL = "GHTK_GCALL"
        /**
         * Unlike its neighbours, this value is a host-style string rather than a copy of the
         * constant's name.
         */
        const val DOMAIN_TRACING = "tracing.app.example"
    }
}
