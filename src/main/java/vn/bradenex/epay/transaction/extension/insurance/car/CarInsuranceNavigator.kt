/*
 * Declares the callbacks a car insurance screen exposes. Each no-argument method hands out a
 * single-click listener for one section, purpose, vehicle, license or buyer choice. The remaining
 * methods push a chosen start date, a fee result, an OTP failure or a finished transaction back
 * into the UI.
 */
package vn.bradenex.epay.transaction.extension.insurance.car

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee

interface CarInsuranceNavigator : IBaseScreenV2 {
    fun selectFromDate(): OnSingleClickListener
    fun updateStartFromDate(day: Int, month: Int, year: Int)
    fun updateInsuranceFeeUI(data: InsuranceFee)
    fun insuranceInfo(): OnSingleClickListener
    fun buyerInfo(): OnSingleClickListener
    fun carInfo(): OnSingleClickListener
    fun purposeCarSelected():OnSingleClickListener
    fun vehicleTypeSelected():OnSingleClickListener
    fun vehicleCarSelected():OnSingleClickListener
    fun hasLicenseNumber():OnSingleClickListener
    fun noLicenseNumber():OnSingleClickListener
    fun detailInsuranceBenefit(): OnSingleClickListener
    fun buyForMe(): OnSingleClickListener
    fun buyForSomeOne(): OnSingleClickListener
    /**
     * balance is nullable here and in transactionComplete, so implementations must handle a
     * missing value.
     */
    fun confirmOtpFailed(balance: Double?, msg: String)

    fun transactionComplete(transactionData: TransactionData, balance: Double?)
}
