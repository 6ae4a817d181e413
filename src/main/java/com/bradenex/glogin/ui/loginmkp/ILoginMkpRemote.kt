/*
 * Declares the remote steps: checking shop info, requesting and confirming an OTP, and logging in
 * to the shop.
 */
package com.bradenex.glogin.ui.loginmkp

import android.view.View

interface ILoginMkpRemote {
    fun checkShopInfo()
    fun callRequestOTP()
    fun confirmOTP()
    fun loginShop(view: View)
}
