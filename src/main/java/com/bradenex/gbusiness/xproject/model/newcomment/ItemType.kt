package com.bradenex.gbusiness.xproject.model.newcomment

/** What a row of a post's detail shows: the post as text, the post with media, or a comment. */
enum class ItemType {
    TEXT_POST,
    MEDIA_POST,
    COMMENT
}
