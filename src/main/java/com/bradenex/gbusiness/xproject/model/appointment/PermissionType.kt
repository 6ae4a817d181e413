/*
 * Permission kinds mapped to their string keys.
 */
package com.bradenex.gbusiness.xproject.model.appointment

enum class PermissionType(val value: String) {
    SMART_NOTIFICATION("smart_notification"),
    SUGGEST_PHOTO("suggest_photo"),
    SAVE_MEDIA_APP("save_media"),
}
