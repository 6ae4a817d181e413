package com.example.gchat.internalchat.quickanswer

/** The screen that opens the quick answer / customer pickers: a chat or a live stream. */
enum class ScreenType {
    CHAT,
    LIVE_STREAM
}
