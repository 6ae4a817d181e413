package com.belmerel.fbreaction

/** The reactions a message or post can take, by the names the server sends. */
enum class ReactType {
    LIKE, LOVE, HAHA, WOW, SAD, ANGRY
}
