/*
 * Emojifies the head text and passes it, with the tail as a plain string, to the callback.
 */
package com.example.gchat.data.viewmodel

import com.bradenex.emojimanager.EmojiUtils

internal fun detectEmoji(
    headSequence: CharSequence,
    callback: (head: String, tail: String) -> Unit,
    tailSequence: CharSequence
) {
    val emojis = EmojiUtils.emojify(headSequence.toString())
    callback(emojis, tailSequence.toString())
}
