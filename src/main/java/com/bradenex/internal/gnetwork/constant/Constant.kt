/*
 * Holds endpoint paths per backend group, an attribute key name and two numeric limits. Each path
 * starts with a slash.
 */
package com.bradenex.internal.gnetwork.constant

object Constant {
    object GHTKID {
        const val URL_LOGIN = "/api/v1/oauth2/token"
        const val URL_LOGOUT = "/api/v1/oauth2/revoke"
        const val URL_LOGOUT_IAM = "/api/v1/logout"
    }

    object GCHAT {
        const val URL_GET_USER_PROFILE = "/api/v3/auth/access_token"
        const val URL_LOGOUT = "/api/v3/auth/logout"
    }

    object APPSHOP {
        const val URL_CHECK_LOGIN = "/api/v1/auth/check"
        const val URL_LOGIN: String = "/api/v1/auth/login"
    }
    object AttributeKey {
        const val DOMAIN = "DOMAIN"
    }
    /**
     * A Long literal equal to 30000; the underscore only groups digits.
     */
    const val REQUEST_TIMEOUT = 30_000L
    const val MAX_THREAD_COUNT = 8
}
