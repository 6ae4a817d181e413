/*
 * Builds each deep link by appending a path to one private base URI.
 */
package com.bradenex.internal.gnetwork.constant

object NavigationDeepLink {
    private const val URI = "https://www.app.example"
    const val AUTH = "$URI/login"
    const val PROFILE = "$URI/profile"
    const val SPLASH = "$URI/splash"
}
