/*
 * Shared chat-input constants: two string keys, an image cap, and enums pairing post and media
 * kinds with string values.
 */
package com.bradenex.gbusiness.xproject.chatinput.utils

object Constant {
    /**
     * Declared var, so the cap can be changed at runtime.
     */
    var MAX_IMAGE = 10
    const val KEY_IGHTK_ID = "KEY_IGHTK_ID"
    const val KEY_PID = "KEY_PID"

    enum class PostType(val value: String) {
        TYPE_LIVE("LIVESTREAM"),
        TYPE_NORMAL("POST")
    }

    enum class MediaType(val value: String) {
        TYPE_VIDEO("VIDEO"),
        TYPE_IMAGE("IMAGE")
    }
}
