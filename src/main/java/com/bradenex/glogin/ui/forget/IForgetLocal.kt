/*
 * Declares the contract for the forget screen's view model: setters for the input and type, a Flow
 * of Boolean from checkConditionCheckButtonNext, image updates from a list of Uri, and
 * MutableLiveData for OTP-sent and register error results.
 */
package com.bradenex.glogin.ui.forget

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow

interface IForgetLocal {
    fun setEmail(emailOrPhone: String)
    fun checkConditionCheckButtonNext(isSendLog: Boolean): Flow<Boolean>
    fun setType(type: Int)
    fun updateImage(uriList: List<Uri>)
    fun getSendOTPSuccess(): MutableLiveData<String>
    fun getEmail(): String
    fun isShopMKP(): Boolean
    fun isValidEmailorPhone(email: String): Boolean
    fun isShowErrorWithRegister(): MutableLiveData<String>
}
