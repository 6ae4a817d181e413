/*
 * Declares the intents an auto-payment screen can send and the states it can receive: loading
 * bills, unregistering one bill and searching by text.
 */
package com.bradenex.shopwallet.ui.main.payment

import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment

class AutoPaymentContract {
    sealed class AutoPaymentIntent : MviIntent {
        object GetBillAutoPayment : AutoPaymentIntent()
        data class UnregisterBill(val bill: BillAutoPayment) : AutoPaymentIntent()
        data class SearchBill(val text: String) : AutoPaymentIntent()
    }

    sealed class AutoPaymentState : MviState {
        /**
         * Separate types let a full reload and a search result be told apart.
         */
        data class UpdateBillAutoPayment(val list: List<BillAutoPayment>) : AutoPaymentState()
        data class SearchBillAutoPayment(val list: List<BillAutoPayment>) : AutoPaymentState()
        object UnregisterSuccess : AutoPaymentState()
    }
}
