/*
 * Screen callbacks used by the water bill layout and view model for picking a provider, looking up
 * a bill and reporting payment results.
 */
package vn.bradenex.epay.transaction.extension.waterbill

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.TransactionData

interface WaterBillNavigator : IBaseScreenV2 {
    fun selectProviders()
    fun checkCodeCustomer()
    fun confirmOtpFailed(balance: Double?, msg: String)
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
}
