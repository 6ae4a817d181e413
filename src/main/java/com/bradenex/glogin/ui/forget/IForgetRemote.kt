/*
 * A single action: sendOTP receives the View that triggered it.
 */
package com.bradenex.glogin.ui.forget

import android.view.View

interface IForgetRemote {
    fun sendOTP(view: View)
}
