/*
 * Screen callbacks that VoucherGhtkFragment implements: showing error text and handling a
 * completed payment with its transaction data and balance.
 */
package vn.bradenex.epay.transaction.extension.voucher

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.TransactionData

interface VoucherGhtkNavigator : IBaseScreenV2 {
    fun showErrorMsg(msg:String)

    fun transactionComplete(transactionData: TransactionData, balance: Double?)

}
