/*
 * Pairs each OTP purpose with a number and its server action string.
 */
package com.bradenex.shopwallet.ui.main.confirm

enum class OTPType (val value: Int, val textType: String) {
    PHONE(0, "confirm_tel"),
    EMAIL(1, "confirm_email"),
    UPDATE(3, "Update_Profile_Shop"),
}
