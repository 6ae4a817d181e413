/*
 * A contract between the motorcycle-insurance screen and its layout or view model. The
 * listener-returning methods hand click handlers to views. The update and result methods push the
 * chosen start date, the computed fee and the transaction outcome back to the screen.
 */
package vn.bradenex.epay.transaction.extension.insurance.motorcycle

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee

interface MotorcycleInsuranceNavigator : IBaseScreenV2 {
    fun doSelectDateStart(): OnSingleClickListener
    fun buyForSomeOneSelected(): OnSingleClickListener
    fun buyForMeSelected(): OnSingleClickListener
    fun insurancePeriodSelected(): OnSingleClickListener
    fun hasLicensePlatesSelected(): OnSingleClickListener
    fun noLicensePlatesSelected(): OnSingleClickListener
    fun showInsuranceBenefit(): OnSingleClickListener
    fun toggleBuyerInfo() : OnSingleClickListener
    fun toggleMotorbikeInfo() : OnSingleClickListener
    fun toggleInsuranceInfo() : OnSingleClickListener
    fun updateInsuranceStartAtUI(day: Int, month: Int, year: Int)
    fun updateInsuranceFeeUI(data: InsuranceFee)
    /**
     * balance is nullable here and in transactionComplete, so implementations must handle a
     * missing balance.
     */
    fun confirmOtpFailed(balance: Double?, msg: String)
    fun transactionComplete(transactionData: TransactionData, balance: Double?)
}
