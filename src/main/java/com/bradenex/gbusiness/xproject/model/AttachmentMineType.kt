/*
 * Enum pairing attachment kinds with the string value each one carries.
 */
package com.bradenex.gbusiness.xproject.model

enum class AttachmentMineType(val value: String) {
    MP4("video/mp4"),
    IMAGE("image/jpeg"),
    DOCUMENT("document"),
    AUDIO("audio"),
}
