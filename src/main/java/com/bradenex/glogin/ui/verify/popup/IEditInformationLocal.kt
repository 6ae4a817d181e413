/*
 * Lists the view-model members the popup uses: setup, input updates, the success signal, and the
 * entered values.
 */
package com.bradenex.glogin.ui.verify.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

interface IEditInformationLocal {
    fun initData(phone: String, email: String)
    fun setNewPhone(phone: String)
    fun setNewEmail(email: String)
    val updateSuccess: MutableLiveData<Boolean>
    val newPhone: String
    val newEmail: String
}
