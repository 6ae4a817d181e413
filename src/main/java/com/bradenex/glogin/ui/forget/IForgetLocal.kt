package com.bradenex.glogin.ui.forget

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow

/**
 * State, checks and OTP-send result that a forget-password screen reads and observes.
 */
interface IForgetLocal {
    var email: String
    val isShowErrorWithRegister: MutableLiveData<String>
    val isShopMKP: Boolean
    val sendOTPSuccess: LiveData<String>
    fun isValidEmailorPhone(email: String): Boolean
    fun updateImage(uriList: List<Uri>)
    fun checkConditionCheckButtonNext(isClickBtnContinue: Boolean): Flow<Boolean>
    fun setType(email: Int)
}
