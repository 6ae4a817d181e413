package com.example.gchat.internalchat.shopprofile

/** The chat's notification settings of an account; the server takes them by name. */
enum class AccountSettingsEnum {
    NOTIFICATION_NEW_MESSAGE,
    PREVIEW_MESSAGE,
    SHOW_BANNER,
    RING,
    VIBRATE,
    MAIL_NOTIFICATION
}
