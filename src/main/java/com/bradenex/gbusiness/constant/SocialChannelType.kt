/*
 * Lists the social channel kinds, each carrying a lowercase string in its value property.
 */
package com.bradenex.gbusiness.constant

enum class SocialChannelType(val value: String) {
    COMMENT("comment"),
    MESSENGER("messenger"),
    ZALO("zalo"),
    CHAT_INSTAGRAM("chat_instagram"),
    INSTAGRAM("instagram"),
    FACEBOOK("facebook"),
    FACEBOOK_PERSONAL("facebook_personal")
}
