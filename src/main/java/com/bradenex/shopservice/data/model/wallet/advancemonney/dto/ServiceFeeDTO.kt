/*
 * Holds the fee terms, period rule, payment term and loan packages as Gson reads them from JSON.
 * convertToServiceFeeModel builds a ServiceFeeModel in which null or empty strings become "". The
 * nested LoanPackageDTO entries are converted one by one into models.
 */
package com.bradenex.shopservice.data.model.wallet.advancemonney.dto

import com.bradenex.shopservice.data.model.wallet.advancemonney.ServiceFeeModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceFeeDTO(
    @Expose
    @SerializedName("feeTerm")
    var feeTerm: String? = "",
    @Expose
    @SerializedName("periodRule")
    var periodRule: String? = "",
    @Expose
    @SerializedName("loanPackage")
    var loanPackage: List<LoanPackageDTO>? = arrayListOf(),
    @Expose
    @SerializedName("paymentTerm")
    var paymentTerm: String? = ""
) {
    fun convertToServiceFeeModel(): ServiceFeeModel {
        val serviceFeeModel = ServiceFeeModel()
        // Both null and "" end up as "", so the model gets an empty string instead of null.
        serviceFeeModel.feeTerm = if (feeTerm.isNullOrEmpty()) {
            ""
        } else {
            feeTerm
        }
        serviceFeeModel.periodRule = if (periodRule.isNullOrEmpty()) {
            ""
        } else {
            periodRule
        }
        serviceFeeModel.paymentTerm = if (paymentTerm.isNullOrEmpty()) {
            ""
        } else {
            paymentTerm
        }
        // A null or empty list gives a new empty list. Otherwise each LoanPackageDTO is converted
        // in its original order and collected into a mutable list.
        serviceFeeModel.loanPackage = if (loanPackage.isNullOrEmpty()) {
            arrayListOf()
        } else {
            loanPackage?.map {
                it.convertToLoanPackageModel()
            }?.toMutableList()
        }
        return serviceFeeModel
    }
}
