/*
 * Each OTP purpose has an integer code and a text key. FORGET and SHOP_MKP_FORGET_PASS share the
 * same text key and differ only by code.
 */
package com.bradenex.glogin.data.constants

enum class OTPType(
    val value: Int,
    val textType: String
) {
    PHONE(0, "confirm_tel"),
    EMAIL(1,  "confirm_email"),
    FORGET(2, "forget_password"),
    UPDATE(3, "Update_Profile_Shop"),
    SHOP_MKP_FIRST_LOGIN(4, "first_login"),
    SHOP_MKP_FORGET_PASS(5, "forget_password"),
}
