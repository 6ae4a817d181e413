/*
 * Holds bank account, bank, logo, QR and key details for a payment method. Every field defaults to
 * null, so any subset may be filled.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

data class PaymentMethodData(
    var qrData: String? = null,
    var bankAccName: String? = null,
    var logo: String? = null,
    var bankName: String? = null,
    var bankAccNo: String? = null,
    var bankCode: String? = null,
    var key: String? = null,
)
