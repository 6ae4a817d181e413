package com.example.gchat.data.model

/** A comment on a post (PARENT) or a reply to a comment (SUB). */
enum class CommentType {
    PARENT, SUB
}
