/*
 * Callback contract through which a cash flow screen triggers wallet actions, advance payment
 * views and transaction updates.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement

import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet

interface CashFlowManagementListener {
    fun onActiveWallet()
    fun onReloadBalance()
    fun onReLoginWallet()
    fun showAdvancePayment()
    fun showAdvanceInfoDialog()
    fun updateMoneyOscillate(transactionNew: TransactionWallet)
}
