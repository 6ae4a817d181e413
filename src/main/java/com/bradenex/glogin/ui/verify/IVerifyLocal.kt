/*
 * Declares the screen-local verification state: the phone-verified and OTP-sent flags, the terms
 * checkbox, the expanded section, the current phone and the login model from registration.
 */
package com.bradenex.glogin.ui.verify

import com.bradenex.shopservice.data.model.login.LoginModel

interface IVerifyLocal {
    fun isPhoneVerify(): Boolean

    fun isRequestPhoneOTP(): Boolean

    fun setRequestPhoneOTP(isSend: Boolean)

    fun setPhoneVerify(isVerify: Boolean)

    fun setExpand(mode: String)

    fun initData(phone: String)

    fun getCurrentPhone(): String

    fun isVerify(): Boolean

    fun checkVerify()

    fun getLoginModel(): LoginModel?

    fun setCheckCondition(checkboxCondition: Boolean)

    fun isCheckCondition(): Boolean
}
