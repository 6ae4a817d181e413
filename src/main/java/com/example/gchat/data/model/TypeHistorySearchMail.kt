package com.example.gchat.data.model

/** What a mail search history entry holds: a typed keyword or a chosen user. */
enum class TypeHistorySearchMail {
    KEYWORD,
    USER
}
