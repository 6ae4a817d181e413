/*
 * Callbacks the electric bill screen exposes: picking a provider, looking up the customer code,
 * and handling a failed OTP or a completed payment.
 */
package vn.bradenex.epay.transaction.extension.electricbill

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.TransactionData

interface ElectricBillNavigator : IBaseScreenV2 {
    fun selectProviders()
    fun checkCodeCustomer()
    fun confirmOtpFailed(balance: Double?, msg: String)
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
}
