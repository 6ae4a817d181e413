package com.bradenex.emojimanager

/**
 * Holds the table of text emoticons (":)", "<3", ...) and the emoji each one stands for, which
 * [EmojiUtils] reads. [initEmoji] fills it once; a later call does nothing.
 */
object EmojiManager {

    @Volatile
    private var table: Map<String, String> = emptyMap()

    @JvmStatic
    fun initEmoji() {
        if (table.isNotEmpty()) return
        table = linkedMapOf(
            ">:(" to "\uD83D\uDE20",
            ":'(" to "\uD83D\uDE22",
            ":-)" to "\uD83D\uDE42",
            ":)" to "\uD83D\uDE42",
            ":-(" to "\uD83D\uDE41",
            ":(" to "\uD83D\uDE41",
            ":-D" to "\uD83D\uDE03",
            ":D" to "\uD83D\uDE03",
            ";-)" to "\uD83D\uDE09",
            ";)" to "\uD83D\uDE09",
            ":-P" to "\uD83D\uDE1B",
            ":P" to "\uD83D\uDE1B",
            ":p" to "\uD83D\uDE1B",
            ":-O" to "\uD83D\uDE2E",
            ":O" to "\uD83D\uDE2E",
            ":o" to "\uD83D\uDE2E",
            ":*" to "\uD83D\uDE18",
            ":|" to "\uD83D\uDE10",
            "B-)" to "\uD83D\uDE0E",
            "<3" to "\u2764\uFE0F",
            "</3" to "\uD83D\uDC94",
            "^^" to "\uD83D\uDE0A",
            "=))" to "\uD83D\uDE06"
        )
    }

    /** The emoticons, longest first, so that ">:(" is found before ":(". */
    internal fun emoticons(): Map<String, String> {
        if (table.isEmpty()) initEmoji()
        return table
    }
}
