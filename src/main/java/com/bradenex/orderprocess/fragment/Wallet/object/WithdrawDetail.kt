/*
 * Holds a set of summed money amounts for a withdrawal, and Gson reads and writes it as JSON with
 * each property mapped to the key in its @SerializedName. Every field is a Double that defaults to
 * 0.0, and the var properties let callers change values after parsing.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WithdrawDetail(
    @Expose @SerializedName("sumPickMoneyAmount")
    var sumPickMoneyAmount: Double = 0.0,
    @Expose @SerializedName("sumOrderAdvanceAmount")
    var sumOrderAdvanceAmount: Double = 0.0,
    @Expose @SerializedName("sumOrderAdvanceReturnAmount")
    var sumOrderAdvanceReturnAmount: Double = 0.0,
    @Expose @SerializedName("sumShipAmount")
    var sumShipAmount: Double = 0.0,
    @Expose @SerializedName("sumReturnFeeAmount")
    var sumReturnFeeAmount: Double = 0.0,
    @Expose @SerializedName("sumOtherFeeAmount")
    var sumOtherFeeAmount: Double = 0.0,
    @Expose @SerializedName("sumWithdrawCodAmount")
    var sumWithdrawCodAmount: Double = 0.0,
    @Expose @SerializedName("sumDiscountAmount")
    var sumDiscountAmount: Double = 0.0,
    @Expose @SerializedName("sumRefundAmount")
    var sumRefundAmount: Double = 0.0,
    @Expose @SerializedName("sumReferAmount")
    var sumReferAmount : Double = 0.0,
    @Expose @SerializedName("sumRevertAmount")
    var sumRevertAmount: Double = 0.0,
    @Expose @SerializedName("sumLoanPaymentAmount")
    var sumLoanPaymentAmount: Double = 0.0,
    @Expose @SerializedName("sumUtilityAmount")
    var sumUtilityAmount: Double = 0.0,
    @Expose @SerializedName("sumDepositAmount")
    var sumDepositAmount: Double = 0.0,
    @Expose @SerializedName("sumWithdrawScheduleAmount")
    var sumWithdrawScheduleAmount: Double = 0.0,
    @Expose @SerializedName("getSumVoucherCommissionAmount")
    var getSumVoucherCommissionAmount: Double = 0.0,
    @Expose @SerializedName("sumOutstandingDebtAmount")
    var sumOutstandingDebtAmount: Double = 0.0,
    @Expose @SerializedName("sumQrChangeAmount")
    var sumQrChangeAmount: Double = 0.0
)
