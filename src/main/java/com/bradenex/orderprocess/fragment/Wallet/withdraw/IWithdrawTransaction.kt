/*
 * Lets a withdrawal screen be set up for an integer type and given a new amount.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

interface IWithdrawTransaction {
    fun initData(type: Int)

    fun updateAmount(amount: Double)
}
