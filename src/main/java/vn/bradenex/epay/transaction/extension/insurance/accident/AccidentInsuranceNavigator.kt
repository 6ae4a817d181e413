/*
 * Declares what the accident insurance screen offers its view model and layout: factories for
 * click listeners on titles, date pickers, fee details and the introduction, plus hooks that show
 * a fetched fee, set the start date and report a transaction's outcome.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident

import android.view.View

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee

interface AccidentInsuranceNavigator : IBaseScreenV2 {
    fun infoUserTitle(): OnSingleClickListener
    fun infoOwnerTitle(): OnSingleClickListener
    fun updateInsuranceFeeUI(data: InsuranceFee)
    fun selectFromDate(): OnSingleClickListener
    fun selectBirthdayUser(): OnSingleClickListener
    fun selectBirthdayOwner(): OnSingleClickListener
    fun infoChargeTitle(): OnSingleClickListener
    fun viewInfoFee(): OnSingleClickListener
    fun introduce(): View.OnClickListener
    fun updateStartFromDate(day: Int, month: Int, year: Int)
    /**
     * Balance is nullable here and in confirmOtpFailed, so implementations must cope with a
     * missing value.
     */
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
    fun confirmOtpFailed(balance: Double?, msg: String)
}
