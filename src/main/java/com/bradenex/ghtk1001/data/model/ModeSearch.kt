package com.bradenex.ghtk1001.data.model

/** What a search tab looks for: posts, people, hashtags, categories, or all of them. */
enum class ModeSearch {
    ALL,
    POST,
    PEOPLE,
    HASHTAG,
    CATEGORY
}
