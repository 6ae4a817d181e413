/*
 * Lets a host fragment receive the value saved by the edit popup.
 */
package com.bradenex.glogin.ui.verify.popup

interface IEditInformationCallback {

    fun updateSuccess(isPhone: Boolean, value: String)
}
