package com.bradenex.glogin.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * State and setup of the OTP screen. The LiveData values are Booleans that the screen observes:
 * a sent code, a confirmed code, the loading state.
 */
interface IOTPViewModelLocal {
    var email: String?
    val successData: MutableLiveData<Boolean>
    val confirmOTPSuccess: LiveData<Boolean>
    val type: Int
    val secretKey: String
    val requestOTPSuccess: LiveData<Boolean>
    val isCountDownRunning: Boolean
    val isEzShop: Boolean

    fun showLoadingProgress(): LiveData<Boolean>

    fun setData(
        type: Int,
        phone: String,
        email: String,
        secretKey: String,
        shop_key: String,
        isEzShop: Boolean,
        frontUrl: String,
        backUrl: String,
        isBank: Boolean,
    )

    fun initViews()

    fun setPhone(phone: String)

    fun startCountDown(reset: Boolean)

    fun setOTPValue(otp: String)
}
