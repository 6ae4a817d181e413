/*
 * Exposes the local login state to a screen (model, action callback, error flag, loading and
 * message live data) and takes the entered phone-or-email and password.
 */
package com.bradenex.glogin.ui.login

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.login.LoginModel

interface ILoginLocal {
    fun getLoginModel(): LoginModel?
    fun getActionLoginCallback(): MutableLiveData<Int>
    fun checkErrorLive(): MutableLiveData<Boolean>

    fun setPhoneOrEmail(phone: String)
    fun setPassword(password: String)
    fun showLoadingLogin(): MutableLiveData<Boolean>
    fun getMessageDownloadC2CApp():MutableLiveData<String>
}
