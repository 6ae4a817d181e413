/*
 * Holds shared string names for an action and its extras, so code that writes a value and code
 * that reads it use identical names.
 */
package com.bradenex.internal.reportbutton

object ActionConstants {
    const val CONVERSATION_ID = "conversationID"
    const val EXTRA_FILE = "file"
    const val ACTION_CAPTURE_IMAGE = "ACTION_CAPTURE_IMAGE"
    const val EXTRA_DATA = "data"
    const val EXTRA_MESSAGE_CONTENT = "message"
    const val EXTRA_IS_WALLET_CS = "EXTRA_IS_WALLET_CS"
    const val EXTRA_SCREENSHOT_DATA = "EXTRA_SCREENSHOT_DATA"
}
