/*
 * Social channel kinds, each mapped to the lowercase string value that names it as text.
 */
package com.example.gchat.data.constants

enum class SocialChannelType(val value: String) {
    COMMENT("comment"),
    MESSENGER("messenger"),
    ZALO("zalo"),
    CHAT_INSTAGRAM("chat_instagram"),
    INSTAGRAM("instagram"),
    FACEBOOK("facebook"),
    FACEBOOK_PERSONAL("facebook_personal")
}
