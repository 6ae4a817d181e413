/*
 * Declares the inputs and state for a login that picks an app from a list and enters a phone
 * number, password and OTP with a countdown. Live data reports loading and OTP request and confirm
 * success, and the app list is exposed both directly and as live data.
 */
package com.bradenex.glogin.ui.loginmkp

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface ILoginMkpLocal {
    fun selectApp(appSelect: AppModel)
    fun showLoadingLogin(): MutableLiveData<Boolean>
    fun startCountDown(b: Boolean)
    fun isCountDownRunning(): Boolean
    fun setPhone(phone: String)
    fun setPass(pass: String)
    fun setOTp(otp: String)
    fun getRequestOTPSuccess(): MutableLiveData<Boolean>
    fun getConfirmOTPSuccess(): MutableLiveData<Boolean>
    fun clickButtonLogin(view: View)
    var getListApps: ArrayList<AppModel>
    var getListAppsLiveData: MutableLiveData<ArrayList<AppModel>>
}
