package com.bradenex.gbusiness.xproject.model.newcomment

/** A comment's level in a post's detail: ONE for a comment on the post, TWO for a reply to one. */
enum class LevelType {
    ONE,
    TWO
}
