package com.bradenex.glogin.ui.ekyc.verify

import androidx.lifecycle.LiveData

interface ILocalConfirmCardCallback {

    fun checkValidData()
    fun checkShowError()
    fun getCreateDate(): String?
    fun setCreateDate(date: String?)
    fun getDateOfBirth(): String?
    fun setDateOfBirth(dob: String?)
    fun setMaleSelected(isCheck: Boolean)
    fun setNational(value: String?)
    fun setAddress(value: String?)
    fun getExpireDate(): String?
    fun setExpireDate(date: String?)
    fun setName(value: String?)
    fun setNumber(value: String?)
    fun setProvide(value: String?)
    fun setPhone(phone: String?)
    /**
     * Either argument may be null.
     */
    fun setData(selfieUri: String?, kycData: String?)
    /**
     * The LiveData itself may be null, so callers null-check before observing.
     */
    fun getSuccessConfirm(): LiveData<String>?
    fun isValidData(): Boolean
    fun updateCondition()
    /**
     * Named arguments must use the fontCardUrl spelling exactly.
     */
    fun setCardUrl(fontCardUrl: String?, backCardUrl: String?)
    fun setSelfieUrl(selfieUrl: String?)

}
