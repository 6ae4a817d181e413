/*
 * Declares the local side of card confirmation: paired getters and setters for the date fields,
 * setters for the other card fields, validation hooks and a mutable live data holder.
 */
package com.bradenex.glogin.ui.ekyc.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

interface ILocalConfirmCardCallback {
    fun getDateOfBirth(): String
    fun setDateOfBirth(dob: String)
    fun getCreateDate(): String
    fun setCreateDate(date: String)
    fun setExpireDate(date: String)
    fun getExpireDate(): String
    fun checkValidData()
    fun setMaleSelected(b: Boolean)
    fun updateCondition()
    fun setName(value: String)
    fun setNational(value: String)
    fun setProvide(value: String)
    fun setAddress(value: String)
    fun setNumber(value: String)
    fun isValidData(): Boolean
    fun checkShowError()
    fun setSelfieUrl(selfieUrl: String)
    fun setCardUrl(fontCardUrl: String, backCardUrl: String)
    fun setPhone(phone: String)
    /**
     * Exposes the mutable holder itself, so callers can both observe it and post string values.
     */
    fun getSuccessConfirm(): MutableLiveData<String>
    fun setData(selfieUri: String, kycData: String)
}
