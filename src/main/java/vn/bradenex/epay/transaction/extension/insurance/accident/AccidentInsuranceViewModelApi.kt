/*
 * Declares the view-model operations: fetching the accident fee and submitting a transaction with
 * an OTP.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident

import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams

interface AccidentInsuranceViewModelApi {
    fun getFeeAccident()
    fun doTransaction(otp: String, transactionParams: InsuranceTransactionParams)
}
