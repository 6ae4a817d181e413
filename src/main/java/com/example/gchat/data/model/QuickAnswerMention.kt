/*
 * Pairs the text shown for a quick-answer mention with its mention name.
 */
package com.example.gchat.data.model

data class QuickAnswerMention (
    val displayName: String,
    val mentionName: String
)
