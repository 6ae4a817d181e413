/*
 * Bank option with code, name, app, link and logo text, plus a mutable isSelected flag that starts
 * false.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class BankPayment (
        var appName: String? = null,
        var bankCode: String? = null,
        var bankName: String? = null,
        var deepLink: String? = null,
        var logo: String? = null,
        var isSelected: Boolean = false
){
    /**
     * Joins code, name and app name with no separator; a null part shows up as the text null.
     */
    fun fullText(): String{
        return "$bankCode$bankName$appName"
    }
}
