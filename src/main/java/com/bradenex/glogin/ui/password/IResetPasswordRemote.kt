/*
 * Contract for submitting a password reset, given the triggering View.
 */
package com.bradenex.glogin.ui.password

import android.view.View

interface IResetPasswordRemote {
    fun resetPassword(view : View)
}
