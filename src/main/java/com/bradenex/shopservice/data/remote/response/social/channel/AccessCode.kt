/*
 * Pairs two access states with their lowercase string codes.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

enum class AccessCode(val code: String) {
    ACTIVE("active"),
    INACTIVE("inactive")
}
