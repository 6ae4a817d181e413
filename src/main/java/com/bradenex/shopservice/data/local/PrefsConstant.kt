/*
 * Gathers string constants that serve as preference keys in one object, so every caller uses the
 * same spelling.
 */
package com.bradenex.shopservice.data.local

object PrefsConstant {
    /**
     * The string value, not the constant name, identifies an entry. Several values differ from
     * their names, such as SHOP_TOKEN being "token_shop", so renaming a constant is harmless but
     * editing its value leaves anything written under the old string unreachable.
     */
    const val SHOP_TOKEN = "token_shop"
    const val LAST_LOGIN_USER = "LAST_LOGIN_USER"
    const val LAST_LOGIN_PAS = "LAST_LOGIN_PAS"
    const val ENABLE_NEW_LOGIN_REGISTER = "ENABLE_NEW_LOGIN_REGISTER"
    const val WALLET_PROFILE = "profile"
    const val TOKEN = "token_wallet"
    const val CALL_TOKEN = "call_token"
    const val CALL_TOKEN_WALLET = "call_token_wallet"
    const val TOKEN_EXPIRED = "TokenExpiredIn"
    const val CUSTOMER_TOKEN = "token_customer"
    const val DEVICE_TOKEN = "device_token"
    const val ACTION_LOG_OUT = "ACTION_LOG_OUT"
    const val SHOW_COMPLETE_SCREEN = "SHOW_COMPLETE_SCREEN"
    const val SHOW_ACTIVE_FIRST = "show_active_first"
    const val FROM_NEW_REGISTER = "FROM_NEW_REGISTER"
    const val ACCESS_KEY_SHOP = "ACCESS_KEY_SHOP"
    const val FORCE_ACTIVE_WALLET = "FORCE_ACTIVE_WALLET"
    const val IS_LOGIN_IN_DEVICE = "IS_LOGIN_IN_DEVICE"

    const val UPDATE_WALLET = "update_wallet"
    const val UPDATE_SELFIE = "update_selfie"
    const val UPDATE_EKYC = "update_ekyc"
    const val UPDATE_BANK = "update_bank"
    const val UPDATE_CARD = "update_card"
    const val UPDATE_EKYC_INFO = "update_ekyc_info"
    const val APP_VERSION = "app_version"
    /**
     * TOKEN_REFRESH extends the "token_wallet" value of TOKEN with a suffix, so the two keys stay
     * distinct.
     */
    const val TOKEN_REFRESH = "token_wallet_refresh"
    const val ACTIVE_WALLET = "ACTIVE_WALLET"
    const val GCHAT_TOKEN = "gchat_token"
    const val SHOP_INFO = "shop_info"
}
