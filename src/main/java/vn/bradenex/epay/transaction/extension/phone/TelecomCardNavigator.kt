package vn.bradenex.epay.transaction.extension.phone

import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.TransactionData

/**
 * Screen callbacks the telecom card view model drives; every method here is a UI request.
 */
interface TelecomCardNavigator : IBaseScreenV2 {
    /**
     * Perform UI work when selected contact.
     */
    fun goToContact()

    /**
     * Handle UI when selected default phone number issued.
     */
    fun showDefaultPhoneNumber()

    /**
     * Request UI display based by provider for operation.
     */
    fun selectOperation()

    /**
     * Request UI display based by provider for data type.
     */
    fun selectDataType()

    /**
     * Request UI display for quantity.
     */
    fun selectQuantity()

    /**
     * Request UI update with data when transaction successful.
     */
    fun transactionComplete(transactionData: TransactionData, balance: Double)

    /**
     * Balance is nullable here, but the message is not: callers substitute a default text first.
     */
    fun confirmOtpFailed(balance: Double?, message: String)
}
