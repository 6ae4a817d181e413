/*
 * Maps each share link kind to a string; INSTALL_APP and SHARE_LINK carry the same string.
 */
package com.example.gchat.data.model

enum class TypeShareLink(var type: String) {
    AFFILIATE("affiliate"),
    PROFILE("profile"),
    SHARE_LINK("share_link"),
    INSTALL_APP("share_link"),
    INSTALL_SHOP("install_shop")

}
