/*
 * Contract for storing a reset flow's input data and passwords, and exposing success and
 * validation-error LiveData.
 */
package com.bradenex.glogin.ui.password

import androidx.lifecycle.LiveData

interface IResetPasswordLocal {
    fun setPassword(text: String)
    fun setPasswordConfirm(text: String)
    fun setData(email: String, secretKey: String, phone : String ="", otp: String = "", shop_key : String = "",type : Int= -1)
    fun updatePasswordSuccess(): LiveData<Boolean>
    fun showErrorLive(): LiveData<Boolean>
}
