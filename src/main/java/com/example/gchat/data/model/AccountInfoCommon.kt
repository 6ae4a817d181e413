package com.example.gchat.data.model

/**
 * Thông tin tài khoản
 */
class AccountInfoCommon {
    /**
     * Fields default to empty strings rather than null, so callers need no null checks.
     */
    var fullName: String = ""
    var linkOfMe: String = ""
    var avatarUrl: String = ""
}
