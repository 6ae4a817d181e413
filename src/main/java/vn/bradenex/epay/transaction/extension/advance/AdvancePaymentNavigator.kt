/*
 * Callbacks, on top of IBaseScreenV2, that the advance-payment screen receives for an OTP failure
 * or a completed payment.
 */
package vn.bradenex.epay.transaction.extension.advance

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionData

interface AdvancePaymentNavigator : IBaseScreenV2 {
    fun confirmOtpFailed(balance: Double?, msg: String)
    fun transactionComplete(transactionData: AdvancePaymentTransactionData, balance: Double?)
}
