/*
 * Notification preferences for sound, vibration and in-app display, all enabled by default.
 */
package com.example.gchat.data.model

class SettingNotification {
    var enableSound: Boolean = true
    var enableVibrator: Boolean = true
    var showInApp: Boolean = true
}
