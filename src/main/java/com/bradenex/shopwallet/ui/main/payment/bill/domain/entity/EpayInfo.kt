/*
 * Mutable name and phone pair, both optional and null by default.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class EpayInfo (
        var name: String? = null,
        var phone: String? = null
)
