/*
 * Declares the registration view model's two remote actions: checking an email or phone by a type
 * string, and creating the shop.
 */
package com.bradenex.glogin.ui.register

import android.view.View

interface IRegisterViewModelRemote {
    fun checkEmailPhone(type: String)
    fun createRegisterShop(view: View)
}
