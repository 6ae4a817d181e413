/*
 * Declares the network actions of verification: shop registration, OTP sending and fetching
 * temporary shop info.
 */
package com.bradenex.glogin.ui.verify

interface IVerifyRemote {
    fun registerShop()

    fun sendOTP(type: String)

    fun getShopItemp()
}
