/*
 * Contract that ForgetOTPViewModel implements. setData stores every value at once, and the getters
 * return those values for building the OTP and reset screens.
 */
package com.bradenex.glogin.ui.forget

interface IForgetOTPLocal {
    fun getSecretKey(): String
    fun getKeyShopMKP(): String
    fun getType(): Int
    fun setData(email: String, secretKey: String, key: String, type: Int, isNewChangePass: Boolean,
        fontUrl: String, backUrl: String)

    fun getEmail(): String
    fun getFrontUrl(): String
    fun getBackUrl(): String
}
