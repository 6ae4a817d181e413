package com.example.gchat.internalchat.seach.model

/** A row of the search results: a section header or a result. */
enum class SearchView {
    HEADER, DATA
}
