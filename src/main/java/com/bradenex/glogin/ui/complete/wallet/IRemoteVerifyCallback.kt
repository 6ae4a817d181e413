package com.bradenex.glogin.ui.complete.wallet

/**
 * Requests of the wallet verification screen: the shop and wallet profiles, the banks, the wallet token and the linked banks.
 */
interface IRemoteVerifyCallback {
    fun getShopProfile()
    fun getWalletProfile()
    fun getListBank()
    fun getWalletToken()
    fun checkTokenWallet()
    fun getListLinkedBank()
}
