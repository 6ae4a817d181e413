package com.bradenex.glogin.ui.login

/**
 * Outcomes that the login view models post to their screens (actionLoginCallback carries the value).
 */
enum class ActionLogin(val value: Int) {
    LOGIN_SUCCESS(1),
    LOGIN_ERROR(2),
    LOGIN_TEMP_SUCCESS(3),
    LOGIN_TEMP_ERROR(4),
    SEND_OTP_SUCCESS(5),
    SEND_PHONE_OTP_SUCCESS(6),
    SEND_PHONE_OTP_FAIL(7)
}
