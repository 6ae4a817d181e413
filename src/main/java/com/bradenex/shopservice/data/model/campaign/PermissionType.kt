/*
 * Maps each permission kind to its string key, read through value.
 */
package com.bradenex.shopservice.data.model.campaign

enum class PermissionType(val value: String) {
    SMART_NOTIFICATION("smart_notification"),
    SUGGEST_PHOTO("suggest_photo"),
    SAVE_MEDIA_APP("save_media"),
}
