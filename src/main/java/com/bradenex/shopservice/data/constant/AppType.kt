package com.bradenex.shopservice.data.constant

/**
 * The value string, not the constant name, is the app type sent.
 */
enum class AppType(val value: String) {
    /**
     * appType của app shop
     */
    APP_SHOP("SHOP"),

    /**
     * appType của app moshop
     */
    MOSHOP("X_ANDROID")
}
