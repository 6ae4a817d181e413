/*
 * Defines the contract the internet bill screen implements: click listeners bound through the
 * layout for choosing a provider and verifying the customer code, plus callbacks for an OTP
 * failure and a completed transaction.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData

interface InternetBillNavigator : IBaseScreenV2 {
    fun selectInternetProvider(): OnSingleClickListener
    fun doVerifyCustomerByCode(): OnSingleClickListener
    fun confirmOtpFailed(balance: Double?, msg: String)
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
}
