/*
 * Screen contract for paying a TV bill: click listeners for picking a provider and verifying a
 * card number, plus callbacks for a finished transaction or failed OTP.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData

interface TVBillNavigator : IBaseScreenV2 {
    fun selectTVProvider(): OnSingleClickListener
    fun doVerifyCustomerByCardNumber(): OnSingleClickListener
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
    fun confirmOtpFailed(balance: Double?, msg: String?)
}
