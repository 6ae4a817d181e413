package com.bradenex.glogin.ui.register

import android.view.View

import androidx.lifecycle.MutableLiveData

import java.util.HashMap

/**
 * Each update* takes a single form value as a String. hashMapPickAddress is exposed as a mutable
 * HashMap, so holders can change its entries in place.
 */
interface IRegisterViewModelLocal {
    val hotlineNumber: String
    val actionRegisterCallback: MutableLiveData<String>
    val hashMapPickAddress: HashMap<String, String>
    fun checkEkyc(view: View)
    fun registerShop(view: View)
    val isVerify: Boolean
    fun updatePhone(phone: String)
    fun updatePassword(password: String)
    fun updateRePassword(rePassword: String)
    fun updateFontCardUrl(fontCardUrl: String)
    fun updateBackCardUrl(backCardUrl: String)
    fun updateSelfieUrl(selfieUrl: String)
    fun updateShopName(name: String)
    val isVerifyEkyc: Boolean
    fun updateStatusEnableRegister()
    var isCheckCondition: Boolean
}
