/*
 * Gives each permission kind its string key; SAVE_MEDIA_APP maps to "save_media".
 */
package com.example.gchat.internalchat.internalchatmodels

enum class PermissionType(val value: String) {
    SMART_NOTIFICATION("smart_notification"),
    SUGGEST_PHOTO("suggest_photo"),
    SAVE_MEDIA_APP("save_media"),
}
