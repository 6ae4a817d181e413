/*
 * Declares the hospital insurance view model's operations: loading the hospital fee and submitting
 * a transaction with an OTP.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital

import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams

interface HospitalInsuranceViewModelApi {
    fun getFeeHospital()

    fun doTransaction(otp: String, transactionParams: InsuranceTransactionParams)
}
