package com.bradenex.glogin.ui.loginmkp

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Marketplace login state: the app list, phone, password and OTP input, and OTP request and
 * confirm results.
 */
interface ILoginMkpLocal {
    var getListAppsLiveData: MutableLiveData<ArrayList<AppModel>>
    var getListApps: ArrayList<AppModel>
    fun showLoadingLogin(): MutableLiveData<Boolean>
    val requestOTPSuccess: LiveData<Boolean>
    val confirmOTPSuccess: LiveData<Boolean>
    /**
     * A plain Boolean, read on demand rather than observed.
     */
    val isCountDownRunning: Boolean
    fun setPhone(phone: String)
    fun setPass(pass: String)
    fun setOTp(pass: String)
    fun clickButtonLogin(view: View)
    fun selectApp(item: AppModel)
    fun startCountDown(b: Boolean)


}
