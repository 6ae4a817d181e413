package com.bradenex.glogin.ui.loginmkp

import android.view.View

/**
 * Marketplace login steps: request and confirm an OTP, check shop info, then log in.
 */
interface ILoginMkpRemote {
    fun callRequestOTP()

    fun confirmOTP()

    fun checkShopInfo()

    fun loginShop(view: View)

}
