package com.bradenex.dialogs

/**
 * What a [DialogMessageGchat] tells the user; picks its icon, default title and buttons.
 */
enum class DialogMessageGchatType {
    CONFIRM, UPDATE, ERROR, SUCCESS, EXPLAIN, FOLLOW
}
