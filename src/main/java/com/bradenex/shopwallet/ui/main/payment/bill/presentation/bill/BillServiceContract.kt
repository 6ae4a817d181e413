/*
 * Defines the one-off effects a bill-payment screen can emit, as a sealed set of MviEffect types:
 * one carries a key string for a web view, the other carries QR and bank-account details.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect

class BillServiceContract {
    sealed class BillServiceEffect : MviEffect {
        data class DirectToWebView(val keyData: String): BillServiceEffect()
        /**
         * Every field defaults to null, so the effect can be built with any subset of the QR and
         * bank details.
         */
        data class DirectToQrInfo(val qrData: String? = null,
                                  val bankAccName: String? = null,
                                  val bankName: String? = null,
                                  val bankAccNo: String? = null,
                                  val logo: String? = null,
                                  val bankCode: String? = null,
                                  val amount: Long? = null): BillServiceEffect()
    }
}
