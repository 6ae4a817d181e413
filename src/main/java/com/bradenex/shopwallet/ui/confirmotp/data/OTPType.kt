/*
 * Pairs a numeric code with the text key passed to the OTP repository.
 */
package com.bradenex.shopwallet.ui.confirmotp.data

enum class OTPType(val value: Int, val textType: String) {
    PHONE(0, "confirm_tel"),
    UPDATE(3, "Update_Profile_Shop")
}
