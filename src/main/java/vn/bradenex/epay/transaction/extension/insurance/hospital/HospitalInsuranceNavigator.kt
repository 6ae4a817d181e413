/*
 * Contract for the hospital insurance screen. Its update methods push a start date, fee data, a
 * transaction result or an OTP failure into the UI. Its other methods return OnSingleClickListener
 * instances for the screen's clickable elements.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee

interface HospitalInsuranceNavigator : IBaseScreenV2 {
    fun updateStartFromDate(day: Int, month: Int, year: Int)

    fun updateInsuranceFeeUI(data: InsuranceFee)

    /**
     * balance is nullable, so implementations must handle a missing balance.
     */
    fun transactionComplete(transactionData: TransactionData, balance: Double?)

    fun confirmOtpFailed(balance: Double?, msg: String)

    fun introduce(): OnSingleClickListener

    fun selectBirthdayOwner(): OnSingleClickListener

    fun selectBirthdayUser(): OnSingleClickListener

    fun selectFromDate(): OnSingleClickListener

    fun viewInfoFee(): OnSingleClickListener

    fun infoUserTitle(): OnSingleClickListener

    fun infoOwnerTitle(): OnSingleClickListener

    fun infoChargeTitle(): OnSingleClickListener
}
