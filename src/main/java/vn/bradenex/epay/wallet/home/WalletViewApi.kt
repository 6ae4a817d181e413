/*
 * Screen contract for wallet home: activate the wallet, show history, open a transaction's bill.
 */
package vn.bradenex.epay.wallet.home

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.transaction.Transaction

interface WalletViewApi : IBaseScreenV2 {
    fun activeWallet()
    fun showHistory()
    fun showDetailBill(transaction: Transaction)
}
