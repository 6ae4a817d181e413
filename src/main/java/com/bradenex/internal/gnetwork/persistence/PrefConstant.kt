/*
 * Holds the string keys under which tokens, session values and account data are stored in
 * preferences. Each key must stay unique and unchanged, or previously saved values can no longer
 * be read.
 */
package com.bradenex.internal.gnetwork.persistence

object PrefConstant {

    // KEY for prefs
    const val PREF_KEY_TOKEN = "PREF_KEY_TOKEN"
    const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
    const val PREF_KEY_TOKEN_EXPIRED = "PREF_KEY_TOKEN_EXPIRED"
    const val PREF_KEY_STATE_TOKEN = "PREF_KEY_STATE_TOKEN"
    const val PREF_KEY_ACCOUNT_FACTOR = "PREF_KEY_ACCOUNT_FACTOR"

    /**
     * These entries are named as user access token and session keys.
     */
    const val USER_ACCESS_TOKEN_COD_STAR = "access_token_cod_star"
    const val USER_ACCESS_TOKEN_NEW = "access_token_new"
    const val CANDIDATE_SESSION = "CANDIDATE_SESSION"

    /**
     * These entries are named as per-service token keys.
     */
    const val KEY_WH_TOKEN = "key_wh_token"
    const val KEY_F_TOKEN = "KEY_F_TOKEN"
    const val KEY_SHOP_TOKEN = "KEY_SHOP_TOKEN"
    const val KEY_TOKEN_GCHAT = "KEY_TOKEN_GCHAT"
    const val KEY_USER_INFO = "KEY_USER_INFO"
    const val KEY_PHPSESSID = "KEY_PHPSESSID"
    const val COD_ACTION_SESSION = "COD_ACTION_SESSION"
}
