/*
 * Declares the setters through which the screen passes field input into the change-password view
 * model.
 */
package com.bradenex.glogin.ui.changepassword

interface IChangePasswordLocal {
    fun setPhoneData(text: String)
    fun setIsChangePass(isNewChangePass: Boolean)
    fun setOldPassword(text: String)
    fun setPassword(text: String)
    fun setPasswordConfirm(text: String)
}
