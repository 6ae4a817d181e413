/*
 * Mutable holder of a feedback attachment's path, name and mine, all nullable.
 */
package com.example.gchat.internalchat.feedback.model

data class AttachmentFeedback(
    var path: String?,
    var name: String?,
    var mine: String?
)
