package com.bradenex.emojimanager

/**
 * Turns text emoticons into emoji. An emoticon counts when it stands at the start of the text or
 * after a blank, so that "http://x" or "a:)" stay as they are.
 */
object EmojiUtils {

    /** True when the text ends with an emoticon (the one just typed). */
    @JvmStatic
    fun isEmoticon(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        return EmojiManager.emoticons().keys.any { endsWithEmoticon(text, text.length, it) }
    }

    /** The text with each emoticon replaced by its emoji. */
    @JvmStatic
    fun emojify(text: String?): String {
        if (text.isNullOrEmpty()) return text ?: ""
        val table = EmojiManager.emoticons()
        val out = StringBuilder()
        var i = 0
        while (i < text.length) {
            val atWordStart = i == 0 || text[i - 1].isWhitespace()
            val match = if (atWordStart) table.keys.firstOrNull { key ->
                text.startsWith(key, i) && (i + key.length == text.length || text[i + key.length].isWhitespace())
            } else null
            if (match != null) {
                out.append(table[match])
                i += match.length
            } else {
                out.append(text[i])
                i++
            }
        }
        return out.toString()
    }

    private fun endsWithEmoticon(text: String, end: Int, key: String): Boolean {
        val start = end - key.length
        return start >= 0 && text.startsWith(key, start) && (start == 0 || text[start - 1].isWhitespace())
    }
}
