/*
 * Declares the local side of a shop registration view model: click handlers taking a View, setters
 * for each form field and the selfie and card image URLs, checks for the form and Ekyc state, a
 * register callback LiveData, a pick-address map, the condition checkbox and a hotline number.
 */
package com.bradenex.glogin.ui.register

import android.view.View

import androidx.lifecycle.MutableLiveData

import java.util.HashMap

interface IRegisterViewModelLocal {
    fun registerShop(view: View)
    fun checkEkyc(view: View)
    fun getActionRegisterCallback(): MutableLiveData<String>
    fun isVerify(): Boolean
    fun isVerifyEkyc(): Boolean
    fun updateShopName(name: String)
    fun updatePhone(phone: String)
    fun updatePassword(password: String)
    fun updateRePassword(rePassword: String)
    fun updateSelfieUrl(selfieUrl: String)
    fun updateFontCardUrl(fontCardUrl: String)
    fun updateBackCardUrl(backCardUrl: String)
    fun updateStatusEnableRegister()
    fun getHashMapPickAddress(): HashMap<String, String>
    fun setCheckCondition(checkboxCondition: Boolean)
    fun isCheckCondition(): Boolean
    fun getHotlineNumber(): String
}
