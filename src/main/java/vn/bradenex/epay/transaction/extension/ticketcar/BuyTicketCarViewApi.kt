/*
 * Actions the ticket purchase screen implements: toggling route and price panels, checking a
 * coupon, starting payment, and handling OTP failure or completion.
 */
package vn.bradenex.epay.transaction.extension.ticketcar

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.TransactionData

interface BuyTicketCarViewApi : IBaseScreenV2 {
    fun showInfoRoute()
    fun showDetailPrice()
    fun checkCoupon()
    fun payment()
    fun confirmOtpFailed(balance: Double?, msg: String)
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
}
