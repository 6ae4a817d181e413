package com.bradenex.glogin.ui.verify.popup

import androidx.lifecycle.LiveData

/**
 * Popup-facing state and input setters. Each setter revalidates the save button.
 */
interface IEditInformationLocal {

    val newPhone: String

    val newEmail: String

    val updateSuccess: LiveData<Boolean>

    fun initData(phone: String, email: String)

    fun setNewPhone(phone: String)

    fun setNewEmail(email: String)
}
