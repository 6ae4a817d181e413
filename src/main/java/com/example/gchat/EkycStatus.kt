/*
 * Pairs each status with its string value; CONFIRM_REJECT maps to "confirm_rejected".
 */
package com.example.gchat

enum class EkycStatus(val value: String) {
    CONFIRM_MATCHED("confirm_matched"),
    CONFIRM_REJECT("confirm_rejected"),
    CONFIRM_PENDING("confirm_pending"),
    INITIAL("initial")
}
