/*
 * Maps each attachment kind to the type string held in value.
 */
package com.example.gchat.data.model

enum class AttachmentMineType(
    val value: String
) {
    MP4("video/mp4"),
    IMAGE("image/jpeg"),
    DOCUMENT("document"),
    AUDIO("audio")
}
