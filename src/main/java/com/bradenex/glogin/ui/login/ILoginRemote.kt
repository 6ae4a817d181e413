/*
 * Declares the login operations a screen can trigger, most of which take the clicked View and a
 * login-type string.
 */
package com.bradenex.glogin.ui.login

import android.view.View

interface ILoginRemote {
    fun checkLogin(view: View, typeLogin: String)
    fun loginAppShop(is_pro: Int, name: String, email: String, view: View, typeLogin: String)
    fun loginTemp()
    fun loginMoshop(view: View, typeLogin: String)
}
